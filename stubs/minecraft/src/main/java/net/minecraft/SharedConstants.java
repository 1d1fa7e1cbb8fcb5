// Stand-in for Minecraft (not the game): the game version, 1.21.1 (data version 3955).
package net.minecraft;

public final class SharedConstants {
	private SharedConstants() {
	}

	public static WorldVersion getCurrentVersion() {
		return () -> new WorldVersion.DataVersion(3955);
	}
}
