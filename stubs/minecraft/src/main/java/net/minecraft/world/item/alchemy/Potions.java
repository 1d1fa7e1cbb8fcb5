// Stand-in for Minecraft (not the game): the vanilla potions the mod uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class Potions {
	public static final Holder<Potion> HEALING = Holder.direct(BuiltInRegistries.POTION.register(ResourceLocation.withDefaultNamespace("healing"),
			new Potion(new MobEffectInstance(MobEffects.INSTANT_HEALTH, 1))));

	private Potions() {
	}
}
