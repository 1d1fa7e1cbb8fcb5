// Stand-in for Forge 47 (not the loader): the packet that announces a modded entity to clients.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;

public final class NetworkHooks {
	private NetworkHooks() {
	}

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new ClientboundAddEntityPacket(entity);
	}
}
