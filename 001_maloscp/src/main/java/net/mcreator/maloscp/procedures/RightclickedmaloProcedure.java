/*
 * Flips SIT between 0 and 1 only when every condition holds: m_5776_ false on the entity's level,
 * entity a TamableAnimal passing m_21824_, source a LivingEntity accepted by m_21830_, its
 * main-hand stack passing m_41619_, and a SIT instance present.
 */
package net.mcreator.maloscp.procedures;

import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class RightclickedmaloProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!entity.m_9236_().m_5776_() && entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_() && sourceentity instanceof LivingEntity _livEnt && _tamEnt.m_21830_(_livEnt)
				&& _livEnt.m_21120_(InteractionHand.MAIN_HAND).m_41619_() && _tamEnt.m_21051_(MaloScpModAttributes.SIT.get()) != null) {
			// SittingProcedure is true only at exactly 1, which becomes 0; any other value, 0 or a
			// fraction within 0..1, becomes 1.
			_tamEnt.m_21051_(MaloScpModAttributes.SIT.get()).m_22100_(SittingProcedure.execute(entity) ? 0 : 1);
		}
	}
}
