// Stand-in for Minecraft (not the game): the vanilla effects the mod and the host use.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
	public static final MobEffect FIRE_RESISTANCE = register("fire_resistance", false);
	public static final MobEffect INVISIBILITY = register("invisibility", false);
	public static final MobEffect INSTANT_HEALTH = register("instant_health", true);

	private MobEffects() {
	}

	private static MobEffect register(String name, boolean instantenous) {
		return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), new MobEffect(instantenous));
	}
}
