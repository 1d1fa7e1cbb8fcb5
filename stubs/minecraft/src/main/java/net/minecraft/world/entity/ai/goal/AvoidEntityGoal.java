// Stand-in for Minecraft (not the game): a mob flees from the nearest visible entity of a kind within range,
// walking, and running once it is within 7 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.Path;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	private Path path;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		// Unlike Minecraft, creative and spectator players are not left out, and only the box, not
		// a maxDist distance check, limits range.
		toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), other -> other.isAlive() && mob.hasLineOfSight(other))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		if (toAvoid == null)
			return false;
		Vec3 away = DefaultRandomPos.getPosAway(mob, 16, 7, toAvoid.position());
		if (away == null || toAvoid.distanceToSqr(away) < toAvoid.distanceToSqr(mob))
			return false;
		path = mob.getNavigation().createPath(net.minecraft.core.BlockPos.containing(away.x, away.y, away.z), 0);
		return path != null;
	}

	@Override
	public boolean canContinueToUse() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void start() {
		mob.getNavigation().moveTo(path, walkSpeedModifier);
	}

	@Override
	public void stop() {
		toAvoid = null;
	}

	@Override
	public void tick() {
		mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
	}
}
