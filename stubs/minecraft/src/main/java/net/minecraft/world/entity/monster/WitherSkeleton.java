// Stand-in for Minecraft (not the game): a wither skeleton; it drops bones.
package net.minecraft.world.entity.monster;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends AbstractSkeleton {
	public WitherSkeleton(EntityType<? extends WitherSkeleton> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return AbstractSkeleton.createAttributes().add(Attributes.ATTACK_DAMAGE, 4.0);
	}

	/**
	 * Drops only 0 to 2 bones, where Minecraft's loot table also gives coal and a rare skull.
	 */
	@Override
	protected void dropFromLootTable(DamageSource source, boolean recentlyHit) {
		spawnAtLocation(new ItemStack(Items.BONE, random.nextInt(3)));
	}
}
