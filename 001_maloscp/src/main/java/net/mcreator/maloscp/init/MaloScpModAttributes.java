/*
 * Declares the malo_scp:sit attribute, a RangedAttribute with default 0 bounded to 0..1, and adds
 * it on the mod bus to the malo, invisable and morevissible types; the sit procedures read and
 * toggle it as each mob's sitting state.
 */
package net.mcreator.maloscp.init;

import net.mcreator.maloscp.MaloScpMod;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MaloScpModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, MaloScpMod.MODID);
	public static final RegistryObject<Attribute> SIT = REGISTRY.register("sit", () -> (new RangedAttribute("attribute." + MaloScpMod.MODID + ".sit", 0, 0, 1)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// These adds give the three types a SIT entry; where m_21051_ gives null, SittingProcedure
		// reports false and RightclickedmaloProcedure does nothing.
		event.add(MaloScpModEntities.MALO.get(), SIT.get());
		event.add(MaloScpModEntities.INVISABLE.get(), SIT.get());
		event.add(MaloScpModEntities.MOREVISSIBLE.get(), SIT.get());
	}
}
