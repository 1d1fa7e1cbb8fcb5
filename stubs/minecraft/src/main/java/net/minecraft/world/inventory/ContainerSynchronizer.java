// Stand-in for Minecraft (not the game): sends a menu's changes to the client.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
	void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
