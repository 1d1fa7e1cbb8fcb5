// Stand-in for Minecraft (not the game): read access to a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
	boolean isClientSide();
}
