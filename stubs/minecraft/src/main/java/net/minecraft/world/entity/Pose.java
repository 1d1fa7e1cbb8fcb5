// Stand-in for Minecraft (not the game): the poses of an entity.
package net.minecraft.world.entity;

public enum Pose {
	STANDING, SLEEPING, SITTING
}
