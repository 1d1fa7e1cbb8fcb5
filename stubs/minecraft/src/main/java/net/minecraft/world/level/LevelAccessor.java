// Stand-in for Minecraft (not the game): access to a level, as procedures take it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends LevelReader {
	DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
}
