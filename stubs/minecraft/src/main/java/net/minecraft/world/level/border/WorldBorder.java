// Stand-in for Minecraft (not the game): the world border, a square around 0 0 of the vanilla size.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
	private final double radius = 29999984;

	public boolean isWithinBounds(double x, double z) {
		return Math.abs(x) < radius && Math.abs(z) < radius;
	}

	public boolean isWithinBounds(BlockPos pos) {
		return isWithinBounds(pos.getX() + 0.5, pos.getZ() + 0.5);
	}

	public boolean isWithinBounds(AABB box) {
		return box.maxX > -radius && box.minX < radius && box.maxZ > -radius && box.minZ < radius;
	}
}
