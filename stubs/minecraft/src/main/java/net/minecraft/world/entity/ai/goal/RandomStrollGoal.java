// Stand-in for Minecraft (not the game): now and then a mob walks to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	private final int interval;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		// No idle-time check is made here, unlike Minecraft, where by default a mob idle for 100
		// ticks or more does not stroll.
		if (mob.isPassenger() || mob.getRandom().nextInt(reducedTickDelay(interval)) != 0)
			return false;
		wanted = getPosition();
		return wanted != null;
	}

	protected Vec3 getPosition() {
		return DefaultRandomPos.getPos(mob, 10, 7);
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone() && !mob.isPassenger();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}
}
