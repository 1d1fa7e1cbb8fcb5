// Stand-in for Minecraft (not the game): a mob walking into a door opens it; the stand-in world has no doors,
// so the goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
	protected final Mob mob;

	public OpenDoorGoal(Mob mob, boolean closeDoor) {
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
