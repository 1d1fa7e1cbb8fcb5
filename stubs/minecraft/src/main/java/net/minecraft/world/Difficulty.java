// Stand-in for Minecraft (not the game): the difficulty levels.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public String getKey() {
		return name().toLowerCase();
	}
}
