// Stand-in for Minecraft (not the game): the kinds of saved files the data fixer upgrades.
package net.minecraft.util.datafix;

public enum DataFixTypes {
	LEVEL, PLAYER, SAVED_DATA_COMMAND_STORAGE
}
