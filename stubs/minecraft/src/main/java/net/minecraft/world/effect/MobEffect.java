// Stand-in for Minecraft (not the game): a status effect. It is its own holder, as Attribute is.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect implements Holder<MobEffect> {
	private final boolean instantenous;

	protected MobEffect(boolean instantenous) {
		this.instantenous = instantenous;
	}

	public boolean isInstantenous() {
		return instantenous;
	}

	/** Instant health heals 4 per level, scaled by how near the splash was. */
	public void applyInstantenousEffect(LivingEntity target, int amplifier, double proximity) {
		if (this == MobEffects.INSTANT_HEALTH)
			target.heal((float) (Math.max(4 << amplifier, 0) * proximity));
	}

	@Override
	public MobEffect value() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(this));
	}
}
