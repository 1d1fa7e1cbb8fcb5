/*
 * The negation of SittingProcedure, except that a null entity gives false, not true.
 */
package net.mcreator.maloscp.procedures;

import net.minecraft.world.entity.Entity;

public class WalkcheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !SittingProcedure.execute(entity);
	}
}
