// Stand-in for Minecraft (not the game): which entities a mob may target or notice.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	public static final TargetingConditions DEFAULT = forCombat();
	private final boolean combat;
	private double range = -1;
	private boolean checkLineOfSight = true;
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) {
		this.combat = combat;
	}

	public static TargetingConditions forCombat() {
		return new TargetingConditions(true);
	}

	public static TargetingConditions forNonCombat() {
		return new TargetingConditions(false);
	}

	public TargetingConditions range(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions ignoreLineOfSight() {
		checkLineOfSight = false;
		return this;
	}

	public TargetingConditions selector(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	public boolean test(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.isAlive() || target.isSpectator())
			return false;
		if (combat && target instanceof Player player && player.getAbilities().invulnerable)
			return false;
		if (selector != null && !selector.test(target))
			return false;
		if (attacker != null) {
			if (combat && attacker.isAlliedTo(target))
				return false;
			// Range is used as given here, unlike Minecraft, which scales it by the target's
			// visibility and keeps it at least 2 blocks.
			if (range > 0 && attacker.distanceToSqr(target) > range * range)
				return false;
			if (checkLineOfSight && attacker instanceof Mob && !attacker.hasLineOfSight(target))
				return false;
		}
		return true;
	}
}
