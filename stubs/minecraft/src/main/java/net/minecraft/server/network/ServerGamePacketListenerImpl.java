// Stand-in for Minecraft (not the game): a player's connection on the server; packets go straight to the client.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	private ClientGamePacketListener client;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void setClient(ClientGamePacketListener client) {
		this.client = client;
	}

	@SuppressWarnings("unchecked")
	public void send(Packet<?> packet) {
		if (client != null)
			((Packet<ClientGamePacketListener>) packet).handle(client);
	}

	/** The client clicked a button of a menu: the open menu of that id takes it while it is still valid. */
	public void handleContainerButtonClick(int containerId, int buttonId) {
		if (player.containerMenu != null && player.containerMenu.containerId == containerId && !player.isSpectator() && player.containerMenu.stillValid(player)
				&& player.containerMenu.clickMenuButton(player, buttonId))
			player.containerMenu.broadcastChanges();
	}
}
