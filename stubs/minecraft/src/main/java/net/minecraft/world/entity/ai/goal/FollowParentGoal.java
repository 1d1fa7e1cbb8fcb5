// Stand-in for Minecraft (not the game): a baby animal follows the nearest adult of its kind.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private Animal parent;

	public FollowParentGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean canUse() {
		if (animal.getAge() >= 0)
			return false;
		parent = animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8.0, 4.0, 8.0), other -> other.getAge() >= 0)
				.stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
		return parent != null && animal.distanceToSqr(parent) >= 9.0;
	}

	@Override
	public boolean canContinueToUse() {
		return animal.getAge() < 0 && parent.isAlive() && animal.distanceToSqr(parent) >= 9.0 && animal.distanceToSqr(parent) <= 256.0;
	}

	@Override
	public void tick() {
		// Minecraft repaths only every 10 ticks; this stub repaths every tick.
		animal.getNavigation().moveTo(parent, speedModifier);
	}
}
