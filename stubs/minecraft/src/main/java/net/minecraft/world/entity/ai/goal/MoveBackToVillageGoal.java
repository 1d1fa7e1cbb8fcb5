// Stand-in for Minecraft (not the game): a mob strolls toward the village section nearest to it; the flat world
// has no villages, so no section is nearer than its own and the goal never starts, as in a game without villages.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class MoveBackToVillageGoal extends RandomStrollGoal {
	public MoveBackToVillageGoal(PathfinderMob mob, double speedModifier, boolean checkNoActionTime) {
		super(mob, speedModifier, 10);
	}

	@Override
	protected Vec3 getPosition() {
		return null;
	}
}
