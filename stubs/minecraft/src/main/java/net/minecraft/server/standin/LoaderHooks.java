// Part of the stand-in host (not the game): where the game posts the events a mod loader fires. The loader in
// use installs its own hooks; each default is the game's behaviour with no loader.
package net.minecraft.server.standin;

import java.util.Collection;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface LoaderHooks {
	static LoaderHooks get() {
		return Installed.hooks;
	}

	static void install(LoaderHooks hooks) {
		Installed.hooks = hooks;
	}

	/** False when the join is refused. */
	default boolean onEntityJoin(Entity entity, Level level, boolean loadedFromDisk) {
		return true;
	}

	default void onEntityLeave(Entity entity, Level level) {
	}

	/** False when the entity's tick is to be skipped. */
	default boolean onEntityTick(Entity entity) {
		return true;
	}

	default void onPlayerTick(Player player, boolean post) {
	}

	/** The message to send, or null when it is refused. */
	default String onChat(ServerPlayer player, String message) {
		return message;
	}

	/** False when the drops are not to be spawned. */
	default boolean onLivingDrops(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops, boolean recentlyHit) {
		return true;
	}

	default int onExperienceDrop(LivingEntity entity, Player attacker, int experience) {
		return experience;
	}

	/** False when mounting (or dismounting) is refused. */
	default boolean onMount(Entity mounting, Entity mounted, boolean isMounting) {
		return true;
	}

	/** The target the entity ends up with: the new one, or the current one when the change is refused. */
	default LivingEntity onChangeTarget(LivingEntity entity, LivingEntity current, LivingEntity newTarget) {
		return newTarget;
	}

	/** The damage to apply, or NaN when it is refused. */
	default float onIncomingDamage(LivingEntity entity, DamageSource source, float amount) {
		return amount;
	}

	final class Installed {
		private static LoaderHooks hooks = new LoaderHooks() {
		};

		private Installed() {
		}
	}
}
