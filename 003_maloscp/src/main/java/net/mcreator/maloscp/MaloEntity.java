/*
 * A TamableAnimal subclass used by the four entity types. Its attribute builder gives 120 health,
 * 20 armour, 0.38 speed, 10 attack, 64 follow range and the mod's sit attribute at 0.0, which the
 * registration checks read back.
 */
package net.mcreator.maloscp;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Tamable companion shared by the four entity types of this part.
 */
public final class MaloEntity extends TamableAnimal {
	MaloEntity(EntityType<? extends MaloEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * orElseThrow throws NoSuchElementException when the sit holder is empty, so this builder only
	 * works once SIT has been registered.
	 */
	static AttributeSupplier.Builder attributes() {
		return TamableAnimal.createMobAttributes().add(Attributes.MAX_HEALTH, 120.0).add(Attributes.ARMOR, 20.0)
				.add(Attributes.MOVEMENT_SPEED, 0.38).add(Attributes.ATTACK_DAMAGE, 10.0)
				.add(Attributes.FOLLOW_RANGE, 64.0).add(MaloScpMod.SIT.getHolder().orElseThrow(), 0.0);
	}

	/**
	 * With no food and no offspring it cannot be bred.
	 */
	@Override public boolean isFood(ItemStack stack) { return false; }
	@Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }
}
