// Stand-in for Minecraft (not the game): now and then a mob targets the nearest entity of a kind in its follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		super(mob, mustSee);
		this.targetType = targetType;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		// Not passed through reducedTickDelay, unlike Minecraft, so one check in ten passes
		// instead of about one in five.
		if (mob.getRandom().nextInt(10) != 0)
			return false;
		double range = getFollowDistance();
		TargetingConditions conditions = TargetingConditions.forCombat().range(range);
		if (!mustSee)
			conditions.ignoreLineOfSight();
		target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range), other -> conditions.test(mob, other))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return target != null;
	}

	@Override
	public void start() {
		mob.setTarget(target);
		super.start();
	}
}
