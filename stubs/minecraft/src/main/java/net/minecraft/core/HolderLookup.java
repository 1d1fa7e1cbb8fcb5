// Stand-in for Minecraft (not the game): lookups of registry entries, passed to saving and loading.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
