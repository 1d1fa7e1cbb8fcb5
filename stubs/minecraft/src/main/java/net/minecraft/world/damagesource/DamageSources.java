// Stand-in for Minecraft (not the game): makes the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> type, Entity attacker) {
		return new DamageSource(type, attacker, attacker);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE, null);
	}

	public DamageSource starve() {
		return source(DamageTypes.STARVE, null);
	}

	public DamageSource fellOutOfWorld() {
		return source(DamageTypes.FELL_OUT_OF_WORLD, null);
	}

	/**
	 * Uses the plain magic type, where the game's method uses indirect magic.
	 */
	public DamageSource indirectMagic(Entity projectile, Entity thrower) {
		return new DamageSource(DamageTypes.MAGIC, projectile, thrower);
	}
}
