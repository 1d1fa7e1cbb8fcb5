// Stand-in for Minecraft (not the game): the width and height of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	public final float width;
	public final float height;

	public EntityDimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public EntityDimensions scale(float factor) {
		return new EntityDimensions(width * factor, height * factor);
	}

	public AABB makeBoundingBox(double x, double y, double z) {
		return new AABB(x - width / 2.0, y, z - width / 2.0, x + width / 2.0, y + height, z + width / 2.0);
	}
}
