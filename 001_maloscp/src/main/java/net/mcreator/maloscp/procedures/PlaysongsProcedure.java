/*
 * Counts calls in the entity's persistent "timer" double; the call that brings it to 4000 or more
 * plays malo_scp:pleasefix at x, y, z through m_5594_ and sets it back to 0. Called once per tick,
 * as EntitiesTest shows, that is two plays in 8000 ticks.
 */
package net.mcreator.maloscp.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PlaysongsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("timer", entity.getPersistentData().m_128459_("timer") + 1);
		if (entity.getPersistentData().m_128459_("timer") >= 4000) {
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("malo_scp:pleasefix")), SoundSource.NEUTRAL, 1, 1);
			// The reset sits outside the level check, so the count restarts even when no sound was
			// played.
			entity.getPersistentData().m_128347_("timer", 0);
		}
	}
}
