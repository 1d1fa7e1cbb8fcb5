/*
 * Runs a temporary guardian mob, built on the iron golem, that is summoned beside a badly hurt
 * player to fight nearby hostile mobs. trySummon checks the player's health, the difficulty,
 * flight and two timestamps in the shared activity state, then picks a threat, rolls a chance,
 * places the golem near the owner and starts a cooldown. On each server tick the golem despawns
 * once its owner is gone or its lifetime ends, teleports back if it strays, and retargets to the
 * nearest threat while close to the owner, otherwise following. Its attacks land only on targets
 * that isThreat accepts for the current owner.
 */
package net.mcreator.maloscp;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "malo_scp")
public final class MaloShadowGolem extends IronGolem {
	private static final ResourceLocation ID = ResourceLocation.tryParse("malo_scp:shadow_golem");
	private static final int HEALTH = 40;
	/**
	 * LIFETIME and COOLDOWN are added to the time passed to trySummon, and expiresAt is later
	 * compared with MaloActivities.clock, so both values must be in that clock's units.
	 */
	private static final int LIFETIME = 640;
	private static final int COOLDOWN = 3600;
	private static final int GUARD_RANGE = 8;
	/**
	 * Serves two purposes: the wait before the next summon roll, and the tick window in which the
	 * player's last attacker still counts as a threat.
	 */
	private static final int CHECK_DELAY = 100;
	/**
	 * Squared distances: 256 is 16 blocks, 100 is 10 blocks, and 12.25 is 3.5 blocks.
	 */
	private static final int RETURN_DISTANCE_SQR = 256;
	private static final int GUARD_DISTANCE_SQR = 100;
	private static final double FOLLOW_DISTANCE_SQR = 12.25;
	private static final double GUARD_SPEED = 1.25;
	/**
	 * Set only inside the RegisterEvent handler and null before it runs; the attribute and
	 * renderer registration both read it afterwards.
	 */
	static EntityType<MaloShadowGolem> type;

	/**
	 * Set only by trySummon and not saved. A golem created any other way has a null owner and is
	 * discarded on its first server tick.
	 */
	private UUID ownerId;
	private long expiresAt;

	private MaloShadowGolem(EntityType<MaloShadowGolem> entityType, Level level) {
		super(entityType, level);
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(Registries.ENTITY_TYPE, helper -> {
			// noSave keeps the golem from persisting across world reloads, and noSummon keeps it
			// out of the summon command.
			type = EntityType.Builder.of(MaloShadowGolem::new, MobCategory.MISC).sized(1.4F, 2.7F).noSummon().noSave()
					.clientTrackingRange(8).build(ID.toString());
			helper.register(ID, type);
		});
	}

	@SubscribeEvent
	public static void attributes(EntityAttributeCreationEvent event) {
		event.put(type, IronGolem.createAttributes().add(Attributes.MAX_HEALTH, HEALTH).add(Attributes.MOVEMENT_SPEED, 0.3).build());
	}

	@Override
	protected void registerGoals() {
		goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1, true));
	}

	static boolean trySummon(ServerLevel level, ServerPlayer player, TamableAnimal companion, MaloActivities.State state, long time, Runnable onSummon) {
		// The player's health must be at or below 30% of max: with 20 max health, 6 passes and 6.5
		// fails.
		if (player.getHealth() > player.getMaxHealth() * 0.3F || player.getAbilities().invulnerable || level.getDifficulty() == Difficulty.PEACEFUL || MaloFlight.wantsFlight(player) || time < state.guardReadyAt || time < state.nextGuardRoll) {
			return false;
		}

		var threat = findThreat(level, player);
		if (threat == null) {
			return false;
		}

		// The roll delay is set only once a threat exists, so a call with no threat can retry
		// immediately, while a lost roll waits CHECK_DELAY.
		state.nextGuardRoll = time + CHECK_DELAY;
		// At or below 15% of max health (3 of 20) the chance is 50 in 100; otherwise it is 30.
		int chance = player.getHealth() <= player.getMaxHealth() * 0.15F ? 50 : 30;
		if (level.getRandom().nextInt(100) >= chance) {
			return false;
		}

		var golem = type.create(level);
		if (golem == null || !golem.placeByOwner(level, player)) {
			return false;
		}

		golem.ownerId = player.getUUID();
		golem.expiresAt = time + LIFETIME;
		golem.setHealth(HEALTH);
		if (!level.addFreshEntity(golem)) {
			return false;
		}

		golem.setTarget(threat);
		// The long cooldown starts only after the golem is actually added, so a failed placement
		// or add does not consume it.
		state.guardReadyAt = time + COOLDOWN;
		onSummon.run();
		smoke(level, golem, 24);
		level.playSound(null, companion.getX(), companion.getY(), companion.getZ(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.NEUTRAL, 0.8F, 0.65F);
		return true;
	}

	@Override
	public void tick() {
		if (level() instanceof ServerLevel level && isAlive()) {
			var owner = owner(level);
			if (owner == null || MaloActivities.clock(level) >= expiresAt || level.getDifficulty() == Difficulty.PEACEFUL) {
				smoke(level, this, 15);
				discard();
				return;
			}

			// Steering runs every 5 ticks to limit the cost of the threat search and pathfinding.
			if (tickCount % 5 == 0) {
				double distance = distanceToSqr(owner);
				if (distance > RETURN_DISTANCE_SQR && placeByOwner(level, owner)) {
					setDeltaMovement(Vec3.ZERO);
					getNavigation().stop();
					// Recomputed after a teleport so the guard check below uses the new position.
					distance = distanceToSqr(owner);
				}

				// Beyond 10 blocks the target is cleared, so the golem walks back instead of
				// chasing.
				var threat = distance <= GUARD_DISTANCE_SQR ? findThreat(level, owner) : null;
				if (getTarget() != threat) {
					setTarget(threat);
				}
				if (threat == null) {
					if (distance > FOLLOW_DISTANCE_SQR) {
						getNavigation().moveTo(owner, GUARD_SPEED);
					} else {
						getNavigation().stop();
					}
				}
			}
			if (tickCount % 8 == 0) {
				smoke(level, this, 2);
			}
		}
		super.tick();
	}

	boolean canGuardAgainst(Entity target) {
		return level() instanceof ServerLevel level && owner(level) instanceof ServerPlayer owner && distanceToSqr(owner) <= GUARD_DISTANCE_SQR && isThreat(target, owner);
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		// Melee goals can still swing at an old target, so each hit re-checks that the owner is
		// near and the target is still a threat.
		return canGuardAgainst(target) && super.doHurtTarget(target);
	}

	private ServerPlayer owner(ServerLevel level) {
		return ownerId != null && level.getEntity(ownerId) instanceof ServerPlayer player && player.isAlive() && !player.isChangingDimension()
				? player
				: null;
	}

	// Searches square rings of radius 2 to 4 around the owner for the first usable spot.
	private boolean placeByOwner(ServerLevel level, ServerPlayer owner) {
		var center = owner.blockPosition();
		for (int radius = 2; radius <= 4; radius++) {
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					// Keeps only the ring's border cells; radius 2 tries the 16 cells of a 5×5
					// square minus its 3×3 centre.
					if (Math.max(Math.abs(x), Math.abs(z)) != radius) {
						continue;
					}
					var spawn = MaloActivities.summonPoint(level, this, center.offset(x, 0, z));
					// Rejects spots closer than 2 blocks (4.0 squared) to the owner.
					if (spawn != null && spawn.subtract(owner.position()).lengthSqr() >= 4.0) {
						moveTo(spawn);
						return true;
					}
				}
			}
		}
		return false;
	}

	private static LivingEntity findThreat(ServerLevel level, ServerPlayer player) {
		var revenge = player.getLastHurtByMob();
		// The last attacker takes priority, but only within CHECK_DELAY ticks of the hit.
		if (isThreat(revenge, player) && player.tickCount - player.getLastHurtByMobTimestamp() <= CHECK_DELAY) {
			return revenge;
		}
		// The box is inflated by 8, yet isThreat also enforces an 8-block sphere; the nearest
		// match by squared distance wins.
		return level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(GUARD_RANGE), target -> isThreat(target, player)).stream()
				.min(Comparator.comparingDouble(player::distanceToSqr)).orElse(null);
	}

	private static boolean isThreat(Entity entity, ServerPlayer player) {
		if (!(entity instanceof Mob target) || !target.isAlive() || target.level() != player.level() || MaloCompanion.isCompanion(target) || MaloActivities.isSummon(target) || target.isAlliedTo(player)
				|| player.distanceToSqr(target) > GUARD_RANGE * GUARD_RANGE) {
			return false;
		}
		if (target instanceof TamableAnimal tameable && tameable.isTame()) {
			return false;
		}
		// Non-Enemy mobs count only if they are the player's recent attacker.
		return target instanceof Enemy || target == player.getLastHurtByMob() && player.tickCount - player.getLastHurtByMobTimestamp() <= CHECK_DELAY;
	}

	private static void smoke(ServerLevel level, Entity entity, int amount) {
		// Smoke is centred 1.25 blocks above the entity's feet.
		level.sendParticles(ParticleTypes.SMOKE, entity.getX(), entity.getY() + 1.25, entity.getZ(), amount, 0.45, 0.65, 0.45, 0.025);
	}
}
