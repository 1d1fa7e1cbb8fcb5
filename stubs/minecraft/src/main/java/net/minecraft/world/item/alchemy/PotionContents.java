// Stand-in for Minecraft (not the game): the contents of a potion item: a potion and extra effects.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Unlike the vanilla record, this holds no custom colour and compares by identity, so equal
 * contents built twice differ.
 */
public class PotionContents {
	public static final PotionContents EMPTY = new PotionContents(Optional.empty(), List.of());
	private final Optional<Holder<Potion>> potion;
	private final List<MobEffectInstance> customEffects;

	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion), List.of());
	}

	private PotionContents(Optional<Holder<Potion>> potion, List<MobEffectInstance> customEffects) {
		this.potion = potion;
		this.customEffects = customEffects;
	}

	public PotionContents withEffectAdded(MobEffectInstance effect) {
		List<MobEffectInstance> effects = new ArrayList<>(customEffects);
		effects.add(effect);
		return new PotionContents(potion, List.copyOf(effects));
	}

	public List<MobEffectInstance> getAllEffects() {
		List<MobEffectInstance> effects = new ArrayList<>();
		potion.ifPresent(holder -> effects.addAll(holder.value().getEffects()));
		effects.addAll(customEffects);
		return effects;
	}

	@Override
	public String toString() {
		return getAllEffects().toString();
	}
}
