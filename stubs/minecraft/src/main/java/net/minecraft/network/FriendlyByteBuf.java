// Stand-in for Minecraft (not the game): a network buffer. The single-player stand-in sends nothing through one.
package net.minecraft.network;

public class FriendlyByteBuf {
}
