// Stand-in for Minecraft (not the game): fills the registries with the vanilla content and attribute sets.
package net.minecraft.server;

import java.lang.invoke.MethodHandles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
	private static boolean done;

	private Bootstrap() {
	}

	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		for (Class<?> vanilla : new Class<?>[] {SoundEvents.class, MobEffects.class, Blocks.class, Items.class, Potions.class, ParticleTypes.class, Attributes.class,
				CreativeModeTabs.class, EntityType.class}) {
			try {
				MethodHandles.lookup().ensureInitialized(vanilla);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Only these seven entity types get default attributes in this stub; in Minecraft,
		// DefaultAttributes is a fixed table that covers every living entity type.
		DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
		DefaultAttributes.put(EntityType.ZOMBIE, Zombie.createAttributes().build());
		DefaultAttributes.put(EntityType.SKELETON, AbstractSkeleton.createAttributes().build());
		DefaultAttributes.put(EntityType.WITHER_SKELETON, WitherSkeleton.createAttributes().build());
		// The creeper gets the plain monster attributes here, while Minecraft's creeper adds its
		// own movement speed of 0.25 on top of them.
		DefaultAttributes.put(EntityType.CREEPER, Monster.createMonsterAttributes().build());
		DefaultAttributes.put(EntityType.ENDERMAN, EnderMan.createAttributes().build());
		DefaultAttributes.put(EntityType.IRON_GOLEM, IronGolem.createAttributes().build());
	}
}
