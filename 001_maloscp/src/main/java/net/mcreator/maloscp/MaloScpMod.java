/*
 * Entry point for malo_scp: the constructor hands the mod event bus to the sound, entity, item and
 * attribute deferred registers, which then create their entries when registration runs.
 */
package net.mcreator.maloscp;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.mcreator.maloscp.init.MaloScpModEntities;
import net.mcreator.maloscp.init.MaloScpModItems;
import net.mcreator.maloscp.init.MaloScpModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("malo_scp")
public class MaloScpMod {
	public static final String MODID = "malo_scp";

	public MaloScpMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MaloScpModSounds.REGISTRY.register(bus);
		MaloScpModEntities.REGISTRY.register(bus);
		MaloScpModItems.REGISTRY.register(bus);
		MaloScpModAttributes.REGISTRY.register(bus);
	}
}
