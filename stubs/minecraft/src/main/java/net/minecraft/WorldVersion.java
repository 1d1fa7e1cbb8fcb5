// Stand-in for Minecraft (not the game): a game version.
package net.minecraft;

public interface WorldVersion {
	DataVersion getDataVersion();

	record DataVersion(int getVersion) {
	}
}
