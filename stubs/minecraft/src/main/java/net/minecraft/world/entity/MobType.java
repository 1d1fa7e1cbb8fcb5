// Stand-in for Minecraft 1.20.1 (not the game): the creature types of 1.20.1 (gone in 1.21).
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType UNDEAD = new MobType();
}
