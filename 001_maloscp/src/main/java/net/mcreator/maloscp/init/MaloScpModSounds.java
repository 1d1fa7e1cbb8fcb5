/*
 * Registers the single sound event malo_scp:pleasefix, its ResourceLocation written out in full
 * rather than built from MODID; PlaysongsProcedure fetches it from the Forge sound registry by the
 * same text, so the names must stay equal.
 */
package net.mcreator.maloscp.init;

import net.mcreator.maloscp.MaloScpMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MaloScpModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MaloScpMod.MODID);
	public static final RegistryObject<SoundEvent> PLEASEFIX = REGISTRY.register("pleasefix", () -> SoundEvent.m_262824_(new ResourceLocation("malo_scp", "pleasefix")));
}
