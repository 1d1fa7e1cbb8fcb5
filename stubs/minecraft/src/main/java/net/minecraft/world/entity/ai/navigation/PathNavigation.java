// Stand-in for Minecraft (not the game): steers a mob along a path. The stand-in's paths go straight to the
// target; a path can be made only while the mob stands on the ground, swims or rides, as in the game.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	protected Path path;
	protected double speedModifier;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public NodeEvaluator getNodeEvaluator() {
		return nodeEvaluator;
	}

	protected boolean canUpdatePath() {
		return mob.onGround() || mob.isInWater() || mob.isInLava() || mob.isPassenger();
	}

	public Path createPath(BlockPos pos, int accuracy) {
		return canUpdatePath() ? new Path(Vec3.atBottomCenterOf(pos)) : null;
	}

	public Path createPath(Entity entity, int accuracy) {
		return canUpdatePath() ? new Path(entity.position()) : null;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		return moveTo(createPath(BlockPos.containing(x, y, z), 1), speed);
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(createPath(entity, 1), speed);
	}

	public boolean moveTo(Path path, double speed) {
		this.path = path;
		speedModifier = speed;
		return path != null;
	}

	public void setSpeedModifier(double speed) {
		speedModifier = speed;
	}

	public Path getPath() {
		return path;
	}

	public boolean isDone() {
		return path == null || path.isDone();
	}

	public void stop() {
		path = null;
	}

	/**
	 * No stuck detection runs here, unlike Minecraft, whose navigation stops a path when the mob
	 * makes too little progress for a while.
	 */
	public void tick() {
		if (isDone())
			return;
		Vec3 target = path.getTargetPoint();
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ();
		double reach = mob.getBbWidth() > 0.75F ? mob.getBbWidth() / 2.0F : 0.75F - mob.getBbWidth() / 2.0F;
		if (Math.sqrt(dx * dx + dz * dz) < reach && Math.abs(target.y - mob.getY()) < 1.0)
			path.setDone();
		else
			mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
	}
}
