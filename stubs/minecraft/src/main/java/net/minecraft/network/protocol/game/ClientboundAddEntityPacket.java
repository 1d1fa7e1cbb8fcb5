// Stand-in for Minecraft (not the game): announces an entity to clients; the single-player stand-in shares
// its entities with the client, so it carries nothing further.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundAddEntityPacket(Entity entity) implements Packet<ClientGamePacketListener> {
	@Override
	public void handle(ClientGamePacketListener listener) {
	}
}
