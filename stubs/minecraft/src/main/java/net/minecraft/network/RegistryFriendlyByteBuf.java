// Stand-in for Minecraft (not the game): a network buffer that can read registry entries.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
