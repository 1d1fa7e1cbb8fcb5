// Stand-in for Minecraft (not the game): the side that handles packets.
package net.minecraft.network;

public interface PacketListener {
}
