// Stand-in for Minecraft (not the game): a path, here the straight way to a target point.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Path {
	private final Vec3 target;
	private boolean done;

	public Path(Vec3 target) {
		this.target = target;
	}

	public Vec3 getTargetPoint() {
		return target;
	}

	public BlockPos getTarget() {
		return BlockPos.containing(target.x, target.y, target.z);
	}

	public boolean isDone() {
		return done;
	}

	public void setDone() {
		done = true;
	}
}
