// Stand-in for Minecraft (not the game): picks a random spot a mob can stand on.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class DefaultRandomPos {
	private DefaultRandomPos() {
	}

	public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
		int dx = mob.getRandom().nextInt(2 * horizontal + 1) - horizontal, dz = mob.getRandom().nextInt(2 * horizontal + 1) - horizontal;
		return standOn(mob, mob.getX() + dx, mob.getZ() + dz, vertical);
	}

	/** A spot up to the given distance in the direction away from a position. */
	public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
		Vec3 away = mob.position().subtract(awayFrom);
		Vec3 direction = new Vec3(away.x, 0, away.z).normalize();
		if (direction.lengthSqr() == 0)
			direction = new Vec3(1, 0, 0);
		double distance = horizontal / 2.0 + mob.getRandom().nextInt(horizontal / 2 + 1);
		return standOn(mob, mob.getX() + direction.x * distance, mob.getZ() + direction.z * distance, vertical);
	}

	private static Vec3 standOn(PathfinderMob mob, double x, double z, int vertical) {
		Level level = mob.level();
		for (int dy = vertical; dy >= -vertical; dy--) {
			BlockPos feet = BlockPos.containing(x, mob.getY() + dy, z);
			if (!level.getBlockState(feet).hasCollision() && level.getBlockState(feet.below()).hasCollision() && level.isLoaded(feet))
				return Vec3.atBottomCenterOf(feet);
		}
		return null;
	}
}
