// Stand-in for Minecraft (not the game): the client's actions sent to the server, which handles them at the
// start of its next tick, as it handles packets.
package net.minecraft.client.multiplayer;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class MultiPlayerGameMode {
	private final ServerGamePacketListenerImpl server;

	public MultiPlayerGameMode(ServerGamePacketListenerImpl server) {
		this.server = server;
	}

	public void handleInventoryButtonClick(int containerId, int buttonId) {
		server.player.getServer().execute(() -> server.handleContainerButtonClick(containerId, buttonId));
	}
}
