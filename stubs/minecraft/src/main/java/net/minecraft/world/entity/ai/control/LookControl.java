// Stand-in for Minecraft (not the game): where a mob looks; the stand-in turns its head at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	private double wantedX, wantedZ;
	private boolean lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float yMax, float xMax) {
		setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
	}

	public void setLookAt(double x, double y, double z) {
		wantedX = x;
		wantedZ = z;
		lookAtCooldown = true;
	}

	public void tick() {
		if (lookAtCooldown)
			mob.setYHeadRot((float) Math.toDegrees(Math.atan2(-(wantedX - mob.getX()), wantedZ - mob.getZ())));
		lookAtCooldown = false;
	}
}
