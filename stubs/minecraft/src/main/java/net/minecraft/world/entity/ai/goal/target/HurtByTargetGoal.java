// Stand-in for Minecraft (not the game): a mob targets whoever hurt it last.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.forCombat().ignoreLineOfSight();
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (mob.getLastHurtByMobTimestamp() == timestamp || attacker == null)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isInstance(attacker))
				return false;
		// No universal-anger game-rule check is made here, unlike Minecraft, which skips player
		// attackers when that rule is on.
		return canAttack(attacker, HURT_BY_TARGETING);
	}

	@Override
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		timestamp = mob.getLastHurtByMobTimestamp();
		super.start();
	}
}
