// Stand-in for Minecraft (not the game): two animals in love meet and, after 60 ticks, make offspring.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
	protected final Animal animal;
	private final double speedModifier;
	private Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speedModifier) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (!animal.isInLove())
			return false;
		partner = animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8.0), other -> other != animal && other.isInLove())
				.stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
		return partner != null;
	}

	@Override
	public boolean canContinueToUse() {
		return partner.isAlive() && partner.isInLove() && loveTime < 60;
	}

	@Override
	public void stop() {
		partner = null;
		loveTime = 0;
	}

	@Override
	public void tick() {
		animal.getNavigation().moveTo(partner, speedModifier);
		// Unlike Minecraft, the animal does not look at its partner, and the parents get no
		// breeding cooldown and drop no experience.
		if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9.0 && animal.level() instanceof ServerLevel level) {
			AgeableMob child = animal.getBreedOffspring(level, partner);
			animal.resetLove();
			partner.resetLove();
			if (child != null) {
				child.setAge(-24000);
				child.moveTo(animal.getX(), animal.getY(), animal.getZ());
				level.addFreshEntity(child);
			}
		}
	}
}
