/*
 * Declares a TamableAnimal subclass with only a constructor and an override of m_142606_ that
 * always returns null, whatever ServerLevel and AgeableMob it is given.
 */
package net.mcreator.maloscp.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class JustlookingmaloEntity extends TamableAnimal {
	public JustlookingmaloEntity(EntityType<JustlookingmaloEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}
}
