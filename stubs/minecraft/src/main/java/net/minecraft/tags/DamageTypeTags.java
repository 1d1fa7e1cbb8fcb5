// Stand-in for Minecraft (not the game): the vanilla damage type tags the mod uses.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public interface DamageTypeTags {
	TagKey<DamageType> IS_FIRE = new TagKey<>(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("is_fire"),
			Set.of(DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.LAVA));
}
