// Stand-in for Minecraft (not the game): the common part of the two owner goals: a tame animal that is not
// sitting targets the mob its owner fought, once for each new hit that the owner's timestamp tells of.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

abstract class OwnerTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerFoe;
	private int timestamp;

	OwnerTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	/** The mob the owner fought, as this goal reads it. */
	abstract LivingEntity foe(LivingEntity owner);

	/** The tick of the owner's last hit that {@link #foe} tells of. */
	abstract int foeTimestamp(LivingEntity owner);

	@Override
	public boolean canUse() {
		if (!tameAnimal.isTame() || tameAnimal.isOrderedToSit())
			return false;
		LivingEntity owner = tameAnimal.getOwner();
		if (owner == null)
			return false;
		ownerFoe = foe(owner);
		return foeTimestamp(owner) != timestamp && canAttack(ownerFoe, TargetingConditions.DEFAULT) && tameAnimal.wantsToAttack(ownerFoe, owner);
	}

	@Override
	public void start() {
		mob.setTarget(ownerFoe);
		LivingEntity owner = tameAnimal.getOwner();
		if (owner != null)
			timestamp = foeTimestamp(owner);
		super.start();
	}
}
