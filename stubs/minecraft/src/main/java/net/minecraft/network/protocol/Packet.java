// Stand-in for Minecraft (not the game): a packet, handed straight to the other side in the stand-in.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
	void handle(T listener);
}
