/*
 * On a ServerLevel, has the morevissible type m_262496_ a new mob at the block position of x, y, z
 * with MOB_SUMMONED, then passes the given entity to m_146870_ when its level's m_5776_ is false;
 * EntitiesTest sees a touched invisable removed and a morevissible at 5.50 64.00 0.50.
 */
package net.mcreator.maloscp.procedures;

import net.mcreator.maloscp.init.MaloScpModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class InvisablePlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			MaloScpModEntities.MOREVISSIBLE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
