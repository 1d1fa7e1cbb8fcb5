/*
 * Draws the shadow golem on the client with the vanilla iron golem model and a fixed texture of
 * its own. The renderer is registered through MaloShadowGolem.type, so entity type registration
 * must already have assigned that field.
 */
package net.mcreator.maloscp;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "malo_scp", value = Dist.CLIENT)
public final class MaloShadowGolemRenderer extends MobRenderer<MaloShadowGolem, IronGolemModel<MaloShadowGolem>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.tryParse("malo_scp:textures/entity/shadow_golem.png");

	private MaloShadowGolemRenderer(EntityRendererProvider.Context context) {
		// The 0.55 value is the radius of the shadow drawn under the golem.
		super(context, new IronGolemModel<>(context.bakeLayer(ModelLayers.IRON_GOLEM)), 0.55F);
	}

	@SubscribeEvent
	public static void register(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MaloShadowGolem.type, MaloShadowGolemRenderer::new);
	}

	@Override
	public ResourceLocation getTextureLocation(MaloShadowGolem entity) {
		return TEXTURE;
	}
}
