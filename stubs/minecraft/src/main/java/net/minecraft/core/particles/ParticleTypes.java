// Stand-in for Minecraft (not the game): the vanilla particles the mod and the host send.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
	public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType());
	public static final SimpleParticleType POOF = register("poof", new SimpleParticleType());
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", new SimpleParticleType());
	public static final ParticleType<ColorParticleOption> ENTITY_EFFECT = register("entity_effect", new ParticleType<>());
	public static final SimpleParticleType EFFECT = register("effect", new SimpleParticleType());

	private ParticleTypes() {
	}

	/**
	 * Registered without the limiter flag, codec or stream codec that Minecraft's particle types
	 * carry.
	 */
	private static <T extends ParticleType<?>> T register(String name, T type) {
		return BuiltInRegistries.PARTICLE_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
	}
}
