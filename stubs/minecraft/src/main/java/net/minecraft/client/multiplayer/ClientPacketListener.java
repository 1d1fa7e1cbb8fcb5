// Stand-in for Minecraft (not the game): the client's handling of what the server sends.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundContainerClosePacket;
import net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.standin.Output;
import net.minecraft.world.phys.Vec3;

public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	@Override
	public void handleSoundEvent(ClientboundSoundPacket packet) {
		// Prints a line rather than playing the sound as the game does.
		Output.print("sound " + packet.sound().value().getLocation() + " at " + new Vec3(packet.x(), packet.y(), packet.z()) + " (" + packet.source().name().toLowerCase()
				+ ") to " + minecraft.player.getName().getString() + " alone");
	}

	@Override
	public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
		MenuScreens.create(packet.type(), minecraft, packet.containerId(), packet.title());
	}

	@Override
	public void handleContainerSetData(ClientboundContainerSetDataPacket packet) {
		if (minecraft.player.containerMenu != null && minecraft.player.containerMenu.containerId == packet.containerId())
			minecraft.player.containerMenu.setData(packet.id(), packet.value());
	}

	@Override
	public void handleContainerClose(ClientboundContainerClosePacket packet) {
		// The game sets the player's own inventory menu here, not null.
		minecraft.player.containerMenu = null;
		minecraft.setScreen(null);
	}
}
