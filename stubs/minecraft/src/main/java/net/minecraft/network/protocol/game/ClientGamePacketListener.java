// Stand-in for Minecraft (not the game): the client's handling of the packets the server sends it.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
	void handleSoundEvent(ClientboundSoundPacket packet);

	void handleOpenScreen(ClientboundOpenScreenPacket packet);

	void handleContainerSetData(ClientboundContainerSetDataPacket packet);

	void handleContainerClose(ClientboundContainerClosePacket packet);
}
