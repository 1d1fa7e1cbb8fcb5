// Stand-in for Minecraft 1.20.1 (not the game): a mob walks to its target and hits it once a second within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.Path;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private Path path;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck = -20;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		long time = mob.level().getGameTime();
		if (time - lastCanUseCheck < 20)
			return false;
		lastCanUseCheck = time;
		LivingEntity target = mob.getTarget();
		if (target == null || !target.isAlive())
			return false;
		path = mob.getNavigation().createPath(target, 0);
		return path != null || getAttackReachSqr(target) >= mob.distanceToSqr(target.getX(), target.getY(), target.getZ());
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		if (target == null || !target.isAlive())
			return false;
		if (!followingTargetEvenIfNotSeen)
			return !mob.getNavigation().isDone();
		// Unlike Minecraft, no check is made that the target lies within the mob's restriction
		// area.
		return !(target instanceof Player player) || !player.isSpectator() && !player.getAbilities().invulnerable;
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(path, speedModifier);
		mob.setAggressive(true);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		if (mob.getTarget() instanceof Player player && (player.isSpectator() || player.getAbilities().invulnerable))
			mob.setTarget(null);
		mob.setAggressive(false);
		mob.getNavigation().stop();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
		double distance = mob.distanceToSqr(target.getX(), target.getY(), target.getZ());
		ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);
		// Unlike Minecraft, the path is renewed without also needing the target to have moved a
		// block or a 5% random chance to pass.
		if ((followingTargetEvenIfNotSeen || mob.hasLineOfSight(target)) && ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = 4 + mob.getRandom().nextInt(7) + (distance > 1024 ? 10 : distance > 256 ? 5 : 0);
			if (!mob.getNavigation().moveTo(target, speedModifier))
				ticksUntilNextPathRecalculation += 15;
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(target, distance);
	}

	protected void checkAndPerformAttack(LivingEntity target, double distanceSqr) {
		if (distanceSqr <= getAttackReachSqr(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = adjustedTickDelay(20);
			// No main-hand swing is played before the hit, unlike Minecraft.
			mob.doHurtTarget(target);
		}
	}

	protected double getAttackReachSqr(LivingEntity target) {
		return mob.getBbWidth() * 2.0F * mob.getBbWidth() * 2.0F + target.getBbWidth();
	}
}
