// Stand-in for Minecraft (not the game): turns a wanted position into walking, at the mob's movement speed
// times the modifier, in blocks a tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
	protected final Mob mob;
	private double wantedX, wantedY, wantedZ, speedModifier;
	private boolean hasWanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		hasWanted = true;
	}

	public boolean hasWanted() {
		return hasWanted;
	}

	public double getSpeedModifier() {
		return speedModifier;
	}

	public void tick() {
		if (!hasWanted)
			return;
		hasWanted = false;
		double dx = wantedX - mob.getX(), dz = wantedZ - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 1.0E-4)
			return;
		double step = Math.min(distance, speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
		mob.setWalk(new Vec3(dx / distance * step, 0, dz / distance * step));
		mob.setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
	}
}
