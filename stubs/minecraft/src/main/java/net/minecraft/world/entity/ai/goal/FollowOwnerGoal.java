// Stand-in for Minecraft 1.20.1 (not the game): a tame animal walks after its owner, and beyond 12 blocks
// teleports to a free spot near them.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float startDistance;
	private final float stopDistance;
	private LivingEntity owner;
	private int timeToRecalcPath;

	/**
	 * canFly is ignored; Minecraft lets a flier teleport onto leaves.
	 */
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity found = tamable.getOwner();
		if (found == null || found.isSpectator() || unableToMove() || tamable.distanceToSqr(found) < startDistance * startDistance)
			return false;
		owner = found;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !tamable.getNavigation().isDone() && !unableToMove() && tamable.distanceToSqr(owner) > stopDistance * stopDistance;
	}

	private boolean unableToMove() {
		return tamable.isOrderedToSit() || tamable.isPassenger() || tamable.isLeashed();
	}

	@Override
	public void start() {
		// Unlike Minecraft, water is not made free to path through while this goal runs.
		timeToRecalcPath = 0;
	}

	@Override
	public void stop() {
		owner = null;
		tamable.getNavigation().stop();
	}

	@Override
	public void tick() {
		tamable.getLookControl().setLookAt(owner, 10.0F, 40.0F);
		if (--timeToRecalcPath > 0)
			return;
		timeToRecalcPath = adjustedTickDelay(10);
		if (tamable.distanceToSqr(owner) >= 144.0)
			teleportToOwner();
		else
			tamable.getNavigation().moveTo(owner, speedModifier);
	}

	private void teleportToOwner() {
		BlockPos pos = owner.blockPosition();
		for (int i = 0; i < 10; i++) {
			int dx = tamable.getRandom().nextInt(7) - 3, dy = tamable.getRandom().nextInt(3) - 1, dz = tamable.getRandom().nextInt(7) - 3;
			if (maybeTeleportTo(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz))
				return;
		}
	}

	private boolean maybeTeleportTo(int x, int y, int z) {
		if (Math.abs(x - owner.getX()) < 2.0 && Math.abs(z - owner.getZ()) < 2.0)
			return false;
		BlockPos pos = new BlockPos(x, y, z);
		// Minecraft instead requires a walkable path type and no leaves below; here only a sturdy
		// top face and room count.
		if (!tamable.level().getBlockState(pos.below()).isFaceSturdy(tamable.level(), pos.below(), net.minecraft.core.Direction.UP)
				|| !tamable.level().noCollision(tamable, tamable.getBoundingBox().move(x + 0.5 - tamable.getX(), y - tamable.getY(), z + 0.5 - tamable.getZ())))
			return false;
		tamable.moveTo(x + 0.5, y, z + 0.5, tamable.getYRot(), 0);
		tamable.getNavigation().stop();
		return true;
	}
}
