/*
 * True only for a living entity with a SIT instance whose m_22135_ is exactly 1; a missing
 * instance counts as 0, so null or non-living entities are never sitting.
 */
package net.mcreator.maloscp.procedures;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SittingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(MaloScpModAttributes.SIT.get()) != null ? _livEnt.m_21051_(MaloScpModAttributes.SIT.get()).m_22135_() : 0) == 1;
	}
}
