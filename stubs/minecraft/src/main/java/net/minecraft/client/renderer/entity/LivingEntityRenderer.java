// Stand-in for Minecraft (not the game): draws a living entity's model with its texture (not when it is
// invisible), scaled, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		// Always no overlay, whereas the game encodes the white flash and the red hurt tint.
		return OverlayTexture.NO_OVERLAY;
	}

	protected void scale(T entity, PoseStack pose, float partialTick) {
	}

	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
		pose.pushPose();
		scale(entity, pose, partialTick);
		// Limb swing and head angles are zero here, whereas the game derives them from the entity.
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTick, 0, 0);
		if (!entity.isInvisible())
			model.renderToBuffer(pose, buffer.getBuffer(model.renderType(getTextureLocation(entity))), light, getOverlayCoords(entity, 0), -1);
		for (RenderLayer<T, M> layer : layers)
			layer.render(pose, buffer, light, entity, 0, 0, partialTick, entity.tickCount + partialTick, 0, 0);
		pose.popPose();
	}
}
