// Part of the stand-in host (not the game): a stand-in mod loader, found on the class path as a service. It
// finds the part's mod, constructs it, fires the registration and client events and installs its hooks.
package net.minecraft.server.standin;

public interface ModLoader {
	void load();
}
