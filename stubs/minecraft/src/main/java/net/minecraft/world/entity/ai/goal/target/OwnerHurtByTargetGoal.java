// Stand-in for Minecraft (not the game): a tame animal targets whoever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends OwnerTargetGoal {
	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	LivingEntity foe(LivingEntity owner) {
		return owner.getLastHurtByMob();
	}

	@Override
	int foeTimestamp(LivingEntity owner) {
		return owner.getLastHurtByMobTimestamp();
	}
}
