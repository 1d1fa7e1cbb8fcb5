// Stand-in for Minecraft (not the game): a tame animal targets whatever its owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends OwnerTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity foe(LivingEntity owner) {
		return owner.getLastHurtMob();
	}

	@Override
	int foeTimestamp(LivingEntity owner) {
		return owner.getLastHurtMobTimestamp();
	}
}
