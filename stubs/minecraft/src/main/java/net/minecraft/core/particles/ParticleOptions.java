// Stand-in for Minecraft (not the game): a particle to send.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
