/*
 * Runs the per-tick behaviour of a tamed companion toward its player owner and manages the wither
 * skeletons it summons. tick receives a per-companion State whose timers are overworld game-time
 * ticks, and picks one activity per call in a fixed priority order: a support potion, a food gift
 * or guard summon, flight combat, casting at a nearby hostile, resting on a bed, and finally
 * cookie trading. Damage handlers record in the owner's persistent data when fire or starvation
 * last hurt them, and in a weak map which mob they last fought; tick later reads both. Summoned
 * skeletons are tagged with persistent data keys, and the remaining handlers limit their targets
 * and hits, remove their drops and experience, and discard them when they expire or lose their
 * owner or caster.
 */
package net.mcreator.maloscp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "malo_scp")
public final class MaloActivities {
	/**
	 * Trades are 240 ticks apart (12 s at 20 ticks per second) and use a 7-block reach. Flight
	 * combat needs the owner within 24 blocks and ends 200 owner ticks after the last recorded
	 * fight.
	 */
	private static final int TRADE_COOLDOWN = 240, TRADE_RANGE = 7, FLIGHT_COMBAT_RANGE = 24, FLIGHT_COMBAT_TIMEOUT = 200;
	private static final float MALO_ATTACK_DAMAGE = 10F;
	/**
	 * A summon has a 1200-tick cooldown, each skeleton lives 400 ticks, and a cast roll happens
	 * every 100 ticks while an enemy is present.
	 */
	private static final int SUMMON_COOLDOWN = 1200, SUMMON_LIFETIME = 400, SUMMON_ROLL_INTERVAL = 100;
	/**
	 * The first four keys are written on summoned skeletons, CASUAL_SEAT on the companion, and the
	 * last two on the owner as the clock() time of the last fire or starvation hit.
	 */
	private static final String SUMMON_OWNER = "MaloSummonOwner", SUMMON_TARGET = "MaloSummonTarget", SUMMON_CASTER = "MaloSummonCaster",
			SUMMON_EXPIRES = "MaloSummonExpires", CASUAL_SEAT = "MaloCasualSeat", FIRE_HIT = "MaloLastFireHit",
			STARVATION_HIT = "MaloLastStarvationHit";
	/**
	 * Feet heights summonPoint tries, in order: level with the target, then one up, one down, two
	 * up, two down.
	 */
	private static final int[] VERTICAL_OFFSETS = {0, 1, -1, 2, -2};
	/**
	 * Keyed weakly by player, so an entry can go away once the player object is no longer strongly
	 * reachable.
	 */
	private static final Map<ServerPlayer, OwnerFight> OWNER_FIGHTS = new WeakHashMap<>();

	private MaloActivities() {
	}

	/**
	 * Mutable per-companion state. Every long field is an absolute clock() tick, and zero means no
	 * wait. nextCastRoll == 0 tells cast to start a fresh roll interval. flightFightTick is in the
	 * owner's tickCount, not clock() time.
	 */
	static final class State {
		long tradeReadyAt, nextCookieSearch, nextFlightStrike, summonReadyAt, supportReadyAt, fireReadyAt, foodReadyAt,
				guardReadyAt, nextFoodRoll, nextGuardRoll, nextCastRoll, castAt;
		int flightFightTick;
		UUID cookieOffer, flightEnemy, castTarget;
		BlockPos bed;
		long approachUntil, restUntil, bedSearchAt;
		boolean foundAtNight, wasNight, attemptedHeal;
	}

	/**
	 * Squared distances are compared against 49 (7 blocks), 36 (6), 25 (5) and 24*24. The result
	 * is true while flight combat, resting or a cookie approach or trade is under way, and false
	 * otherwise.
	 */
	static boolean tick(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, Runnable supportSound) {
		long now = clock(level);
		double ownerDistance = malo.distanceToSqr(owner);
		// Short-circuits: potion first, since it has its own range and sight checks. Food and then
		// a guard summon are tried only with the owner awake, within 7 blocks and in sight. Any
		// success cancels trading, resting and a pending cast.
		if (offerPotion(level, owner, malo, state, now, ownerDistance, supportSound) || ownerDistance <= 49D && !owner.isSleeping()
				&& malo.hasLineOfSight(owner)
				&& (offerFood(level, owner, malo, state, now, ownerDistance, supportSound)
						|| MaloShadowGolem.trySummon(level, owner, malo, state, now, supportSound))) {
			abandonTrade(malo, state);
			leaveBed(malo, state, now);
			state.castTarget = null;
			return state.flightEnemy != null;
		}
		// Flight combat comes before the flight check below, so a companion already fighting keeps
		// fighting while the owner flies.
		if (fightFromFlight(level, owner, malo, state, now, ownerDistance, supportSound))
			return true;
		// With the owner wanting flight and no fight under way, every other ground activity is
		// stopped for this tick.
		if (MaloFlight.wantsFlight(owner)) {
			abandonTrade(malo, state);
			leaveBed(malo, state, now);
			state.castTarget = null;
			state.nextCastRoll = 0;
			return false;
		}

		LivingEntity enemy = combatTarget(malo, owner);
		// A nearby enemy, an owner more than 6 blocks away, or a sleeping owner gets the companion
		// off its bed.
		if (enemy != null || ownerDistance > 36D || owner.isSleeping())
			leaveBed(malo, state, now);
		// Casting needs the owner within 24 blocks and a difficulty other than peaceful. Otherwise
		// the cast state is cleared below, so the next enemy waits a full fresh roll interval.
		if (enemy != null && ownerDistance <= 24D * 24D && level.getDifficulty() != Difficulty.PEACEFUL) {
			abandonTrade(malo, state);
			cast(level, owner, malo, enemy, state, now, supportSound);
			return false;
		}
		state.castTarget = null;
		state.nextCastRoll = 0;
		OwnerFight ownerFight = OWNER_FIGHTS.get(owner);
		// Trading is held off while the companion has a live target, or while the owner fought a
		// still valid mob within the last 60 owner ticks.
		if (malo.getTarget() != null && malo.getTarget().isAlive()
				|| ownerFight != null && owner.tickCount - ownerFight.playerTick() <= 3 * 20
						&& flightEnemy(level, owner, malo, ownerFight.enemy()) != null) {
			abandonTrade(malo, state);
			return false;
		}
		if (ownerDistance > 36D || owner.isSleeping()) {
			abandonTrade(malo, state);
			return false;
		}
		// Resting is tried only with the owner within 6 blocks. It takes precedence over trading.
		if (rest(level, owner, malo, state, now)) {
			abandonTrade(malo, state);
			return true;
		}
		// Trading needs the owner within 5 blocks.
		if (ownerDistance > 25D) {
			abandonTrade(malo, state);
			return false;
		}
		return trade(level, owner, malo, state, now, supportSound);
	}

	/**
	 * Resets every activity at once. The bed is left only on the server, since leaveBed needs a
	 * ServerLevel clock.
	 */
	static void interrupt(TamableAnimal malo, State state) {
		abandonTrade(malo, state);
		finishFlightFight(malo, state);
		state.castTarget = null;
		state.nextCastRoll = 0;
		if (malo.level() instanceof ServerLevel level)
			leaveBed(malo, state, clock(level));
	}

	/**
	 * Recording the current night state stops rest() from seeing a day/night flip and searching at
	 * once. The next bed search is pushed 500 ticks away.
	 */
	static void delayRestAfterRecall(ServerLevel level, State state) {
		state.wasNight = isRestTime(level);
		state.bedSearchAt = clock(level) + 25 * 20;
	}

	/**
	 * Clears the daytime sit flag and seat value. Sleeping is stopped only when the bed position
	 * is loaded.
	 */
	static void wakeIfLoaded(TamableAnimal malo, ServerLevel level) {
		if (isCasuallySeated(malo)) {
			malo.getPersistentData().remove(CASUAL_SEAT);
			MaloCompanion.setSeat(malo, 0D);
		}
		if (malo.isSleeping() && malo.getSleepingPos().filter(level::isLoaded).isPresent())
			malo.stopSleeping();
	}

	static boolean isCasuallySeated(TamableAnimal malo) {
		return malo.getPersistentData().getBoolean(CASUAL_SEAT);
	}

	/**
	 * Fire counts while burning or within 40 ticks of fire damage, unless fire resistance is
	 * active. Healing triggers at ≤35% health, and attemptedHeal resets only above 45%. With 20
	 * max health, that means at 7 or less, re-armed above 9. Fire wins when both apply.
	 */
	private static boolean offerPotion(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, long now,
			double ownerDistance, Runnable supportSound) {
		if (owner.getAbilities().invulnerable)
			return false;
		boolean fire = (owner.isOnFire() || recentHazard(owner, FIRE_HIT, now, 40)) && !owner.hasEffect(MobEffects.FIRE_RESISTANCE);
		boolean hurt = owner.getHealth() <= owner.getMaxHealth() * 0.35F;
		if (owner.getHealth() > owner.getMaxHealth() * 0.45F)
			state.attemptedHeal = false;
		boolean fireNeed = fire && now >= state.fireReadyAt;
		boolean healNeed = hurt && !state.attemptedHeal && now >= state.supportReadyAt;
		if ((!fireNeed && !healNeed) || ownerDistance > 49D || owner.isSleeping() || !malo.hasLineOfSight(owner))
			return false;

		// A healing throw is only attempted once per low-health episode and succeeds 40% of the time
		if (!fireNeed) {
			// The 600-tick wait and the sound apply even when the 40% roll fails. A missed heal
			// therefore blocks another try for 30 s, and for the rest of the episode because of
			// attemptedHeal.
			state.attemptedHeal = true;
			state.supportReadyAt = now + 600;
			supportSound.run();
			if (level.getRandom().nextInt(100) >= 40)
				return false;
		}
		ItemStack item = new ItemStack(Items.SPLASH_POTION);
		if (fireNeed)
			item.set(DataComponents.POTION_CONTENTS,
					PotionContents.EMPTY.withEffectAdded(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 900)));
		else
			item.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.HEALING));

		// The potion starts at the companion. The aim is worked out from its spawn position toward
		// the owner.
		ThrownPotion potion = new ThrownPotion(level, malo);
		potion.setItem(item);
		// Only fire throws lead the target, by the owner's velocity times the horizontal distance
		// capped at 5. At 8 blocks with the owner moving 0.2 per tick on x, lead is 5 and the x
		// aim gains 1.0.
		double dx = owner.getX() - potion.getX(), dz = owner.getZ() - potion.getZ();
		double distance = Math.hypot(dx, dz),
				lead = fireNeed ? Math.min(5D, distance) : 0D;
		Vec3 velocity = owner.getDeltaMovement();
		// Aim height adds distance times 0.13 (fire) or 0.18 (heal) to offset the arc. A heal at 6
		// blocks aims 1.08 higher.
		double dy = owner.getY() + 0.55D - potion.getY() + distance * (fireNeed ? 0.13D : 0.18D);
		// Fire throws are faster (0.95) with no spread. Heals use 0.75 with an inaccuracy of 1.
		potion.shoot(dx + velocity.x() * lead, dy, dz + velocity.z() * lead, fireNeed ? 0.95F : 0.75F, fireNeed ? 0F : 1F);
		// A rejected spawn sets no fire cooldown, so the throw is retried next tick. A heal keeps
		// the 600-tick wait set above.
		if (!level.addFreshEntity(potion))
			return false;
		// A successful throw starts a 1500-tick (75 s) cooldown for its own kind only.
		if (fireNeed)
			state.fireReadyAt = now + 75L * 20L;
		else
			state.supportReadyAt = now + 75L * 20L;
		supportSound.run();
		level.playSound(null, malo.getX(), malo.getY(), malo.getZ(), SoundEvents.WITCH_THROW, SoundSource.NEUTRAL, 0.8F, 1F);
		return true;
	}

	/**
	 * The contains check is needed because getLong gives 0 for a missing key, which would look
	 * like a hit at tick 0. age >= 0 rejects a stored time later than now.
	 */
	private static boolean recentHazard(ServerPlayer owner, String key, long now, int maxAge) {
		long age = now - owner.getPersistentData().getLong(key);
		return owner.getPersistentData().contains(key) && age >= 0 && age <= maxAge;
	}

	/**
	 * Looks at main inventory and offhand only, so food in armor slots does not count.
	 */
	private static boolean hasFood(ServerPlayer owner) {
		return owner.getInventory().items.stream().anyMatch(MaloActivities::isFood)
				|| owner.getInventory().offhand.stream().anyMatch(MaloActivities::isFood);
	}

	/**
	 * Cake counts as food even without a food component.
	 */
	private static boolean isFood(ItemStack item) {
		return !item.isEmpty() && (item.has(DataComponents.FOOD) || item.is(Items.CAKE));
	}

	/**
	 * Runs only when the owner's food level is 3 or less, the owner is within 4 blocks and not
	 * flying, no food is carried, and both timers allow it. Chance is 15 + (3 − food) × 10: 15% at
	 * 3 and 45% at 0. It rises to 70% when starving (food 0 and starvation damage within 100
	 * ticks), or 90% with health also ≤35%.
	 */
	private static boolean offerFood(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, long now,
			double ownerDistance, Runnable supportSound) {
		int foodLevel = owner.getFoodData().getFoodLevel();
		boolean starving = foodLevel == 0 && recentHazard(owner, STARVATION_HIT, now, 100);
		if (level.getDifficulty() == Difficulty.PEACEFUL || owner.getAbilities().invulnerable || foodLevel > 3
				|| now < state.foodReadyAt || now < state.nextFoodRoll || ownerDistance > 16D || MaloFlight.wantsFlight(owner)
				|| hasFood(owner))
			return false;

		// The next roll is 160 ticks away whether or not this one succeeds.
		state.nextFoodRoll = now + 8 * 20;
		int chance = starving ? owner.getHealth() <= owner.getMaxHealth() * 0.35F ? 90 : 70 : 15 + (3 - foodLevel) * 10;
		RandomSource random = level.getRandom();
		if (random.nextInt(100) >= chance)
			return false;
		// roll 0 gives cake (1%), 1–19 pumpkin pie (19%), and the rest 1–3 bread (80%).
		int roll = random.nextInt(100);
		ItemStack food = roll == 0 ? new ItemStack(Items.CAKE) : roll < 20 ? new ItemStack(Items.PUMPKIN_PIE)
				: new ItemStack(Items.BREAD, 1 + random.nextInt(3));
		ItemEntity drop = new ItemEntity(level, malo.getX(), malo.getY() + 0.65D, malo.getZ(), food);
		drop.setTarget(owner.getUUID());
		drop.setPickUpDelay(10);
		// Horizontal speed is 0.12 × the offset to the owner, so at 4 blocks the drop moves 0.48
		// per tick toward them, plus a small upward kick.
		drop.setDeltaMovement((owner.getX() - malo.getX()) * 0.12D, 0.16D, (owner.getZ() - malo.getZ()) * 0.12D);
		if (!level.addFreshEntity(drop))
			return false;
		// After a gift the next one waits 150–240 seconds (3000–4800 ticks).
		state.foodReadyAt = now + (150 + random.nextInt(91)) * 20;
		supportSound.run();
		return true;
	}

	/**
	 * Lowest priority runs after other listeners, so damage they reduce to zero is not recorded.
	 * Times use clock() so recentHazard compares them with the same clock.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onHazard(LivingIncomingDamageEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer owner) || event.getAmount() <= 0F)
			return;
		long now = clock(owner.serverLevel());
		if (event.getSource().is(DamageTypeTags.IS_FIRE))
			owner.getPersistentData().putLong(FIRE_HIT, now);
		else if (event.getSource().is(DamageTypes.STARVE))
			owner.getPersistentData().putLong(STARVATION_HIT, now);
	}

	/**
	 * A cookie thrown by the owner is cached by UUID and re-validated each tick. Without one, a
	 * scan runs at most every 8 ticks for the nearest visible cookie within 7 blocks of both owner
	 * and companion.
	 */
	private static boolean trade(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, long now,
			Runnable supportSound) {
		if (now < state.tradeReadyAt)
			return false;
		ItemEntity offer = state.cookieOffer == null ? null : level.getEntity(state.cookieOffer) instanceof ItemEntity item
				&& validCookie(item, owner, malo) ? item : null;
		if (offer == null) {
			abandonTrade(malo, state);
			if (now < state.nextCookieSearch)
				return false;
			state.nextCookieSearch = now + 8L;
			offer = level
					.getEntitiesOfClass(ItemEntity.class, malo.getBoundingBox().inflate(TRADE_RANGE),
							item -> validCookie(item, owner, malo) && malo.hasLineOfSight(item))
					.stream().min(Comparator.comparingDouble(malo::distanceToSqr)).orElse(null);
			if (offer == null)
				return false;
			state.cookieOffer = offer.getUUID();
		}
		malo.getLookControl().setLookAt(offer, 45F, 45F);
		// Pickup needs the companion within 1.4 blocks with line of sight. Until then the path is
		// re-issued every 5 ticks, and a failed path abandons the trade for 20 ticks.
		if (malo.distanceToSqr(offer) > 1.4D * 1.4D || !malo.hasLineOfSight(offer)) {
			if (now % 5L == 0L && !malo.getNavigation().moveTo(offer.getX(), offer.getY(), offer.getZ(), 1.3D)) {
				abandonTrade(malo, state);
				state.nextCookieSearch = now + 20L;
				return false;
			}
			return true;
		}
		// The reward is spawned before the cookie is taken, so a rejected spawn leaves the cookie
		// untouched.
		ItemEntity reward = new ItemEntity(level, malo.getX(), malo.getY() + 0.5D, malo.getZ(),
				tradeReward(level.getRandom().nextInt(200)));
		reward.setTarget(owner.getUUID());
		reward.setDefaultPickUpDelay();
		if (!level.addFreshEntity(reward)) {
			abandonTrade(malo, state);
			state.nextCookieSearch = now + 20L;
			return false;
		}
		// Exactly one cookie is consumed. A stack of 3 becomes 2, and a single cookie entity is
		// removed.
		ItemStack cookie = offer.getItem().copy();
		cookie.shrink(1);
		if (cookie.isEmpty())
			offer.discard();
		else
			offer.setItem(cookie);
		abandonTrade(malo, state);
		state.tradeReadyAt = now + TRADE_COOLDOWN;
		supportSound.run();
		level.playSound(null, malo.getX(), malo.getY(), malo.getZ(), SoundEvents.ITEM_PICKUP, SoundSource.NEUTRAL, 0.6F, 1.15F);
		particles(level, malo, ParticleTypes.HAPPY_VILLAGER, 6);
		return true;
	}

	/**
	 * The owner is compared by identity, so only cookies thrown by this same player object
	 * qualify. Both ranges use squared distance, 49.
	 */
	private static boolean validCookie(ItemEntity item, ServerPlayer owner, TamableAnimal malo) {
		return item.isAlive() && item.getOwner() == owner && item.getItem().is(Items.COOKIE) && item.distanceToSqr(owner) <= TRADE_RANGE * TRADE_RANGE
				&& item.distanceToSqr(malo) <= TRADE_RANGE * TRADE_RANGE;
	}

	/**
	 * Navigation is stopped only when a trade was active, so calling this with no trade leaves
	 * other movement alone.
	 */
	private static void abandonTrade(TamableAnimal malo, State state) {
		if (state.cookieOffer == null)
			return;
		state.cookieOffer = null;
		malo.getNavigation().stop();
	}

	// Roll is in [0, 200)
	private static ItemStack tradeReward(int roll) {
		// Odds over 200: iron nuggets 82 (41%), gold nuggets 70 (35%), iron ingot 26 (13%), gold
		// ingot 18 (9%), amethyst shard 3 (1.5%), obsidian 1 (0.5%).
		if (roll < 82)
			return new ItemStack(Items.IRON_NUGGET, 2);
		if (roll < 152)
			return new ItemStack(Items.GOLD_NUGGET, 2);
		if (roll < 178)
			return new ItemStack(Items.IRON_INGOT);
		if (roll < 196)
			return new ItemStack(Items.GOLD_INGOT);
		if (roll < 199)
			return new ItemStack(Items.AMETHYST_SHARD);
		return new ItemStack(Items.OBSIDIAN);
	}

	private static boolean rest(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, long now) {
		// Resting is off in dimensions where beds do not work or time is fixed.
		if (!level.dimensionType().bedWorks() || level.dimensionType().hasFixedTime()) {
			leaveBed(malo, state, now);
			return false;
		}
		boolean night = isRestTime(level);
		// A day/night flip makes a bed search possible at once.
		if (night != state.wasNight) {
			state.wasNight = night;
			state.bedSearchAt = now;
		}
		if (malo.isSleeping() || isCasuallySeated(malo)) {
			// A rest ends when it runs out, when day and night change, or when the bed is no
			// longer a head block with the expected occupied state (occupied at night, where the
			// companion sleeps in it). It also ends if the owner moves beyond 6 blocks or the
			// companion beyond 2.
			if (state.bed == null || night != state.foundAtNight || now >= state.restUntil || !isBed(level, state.bed, night)
					|| bedDistance(owner, state.bed) > 36D || bedDistance(malo, state.bed) > 4D) {
				leaveBed(malo, state, now);
				return false;
			}
			return true;
		}
		if (state.bed == null && now >= state.bedSearchAt) {
			// Searches happen every 240 ticks with a 1-in-3 chance at night, and every 600 ticks
			// with a 1-in-4 chance by day.
			state.bedSearchAt = now + (night ? 12 : 30) * 20;
			if (level.getRandom().nextInt(night ? 3 : 4) == 0) {
				state.bed = findBed(level, owner, malo);
				state.foundAtNight = night;
				// The companion gets 120 ticks to reach the chosen bed.
				state.approachUntil = now + 6L * 20L;
			}
		}
		if (state.bed == null)
			return false;
		// While approaching, the bed must stay free and within 5 blocks of the owner.
		if (night != state.foundAtNight || now >= state.approachUntil || !isBed(level, state.bed, false)
				|| bedDistance(owner, state.bed) > 25D) {
			leaveBed(malo, state, now);
			return false;
		}
		if (bedDistance(malo, state.bed) <= 1.75D * 1.75D) {
			malo.getNavigation().stop();
			if (night) {
				malo.startSleeping(state.bed);
				// Sleep lasts 400–800 ticks.
				state.restUntil = now + (20 + level.getRandom().nextInt(21)) * 20L;
			} else {
				// During the day Malo only sits on the bed instead of sleeping
				double x = state.bed.getX() + 0.5D, y = state.bed.getY() + 0.5625D, z = state.bed.getZ() + 0.5D;
				// The seat point is the bed's top surface at its center. If the companion's box
				// would collide there, the rest is dropped rather than forcing it in.
				if (!level.noCollision(malo, malo.getBoundingBox().move(x - malo.getX(), y - malo.getY(), z - malo.getZ()))) {
					leaveBed(malo, state, now);
					return false;
				}
				malo.teleportTo(x, y, z);
				malo.setDeltaMovement(0D, 0D, 0D);
				malo.getPersistentData().putBoolean(CASUAL_SEAT, true);
				MaloCompanion.setSeat(malo, 1D);
				// Sitting lasts 160–480 ticks.
				state.restUntil = now + (8 + level.getRandom().nextInt(17)) * 20L;
			}
		} else if (now % 10L == 0L)
			malo.getNavigation().moveTo(state.bed.getX() + 0.5D, state.bed.getY(), state.bed.getZ() + 0.5D, 0.9D);
		return true;
	}

	/**
	 * Scans a 13×5×13 box around the companion for the closest free bed head under 6 blocks
	 * (squared 36) that is also within 5 blocks of the owner. Ties keep the first found.
	 * immutable() is needed because betweenClosed reuses one mutable position.
	 */
	private static BlockPos findBed(ServerLevel level, ServerPlayer owner, TamableAnimal malo) {
		BlockPos origin = malo.blockPosition();
		BlockPos result = null;
		double bestDistance = 36D;
		for (BlockPos position : BlockPos.betweenClosed(origin.offset(-6, -2, -6), origin.offset(6, 2, 6))) {
			double distance = bedDistance(malo, position);
			if (distance < bestDistance && bedDistance(owner, position) <= 25D && isBed(level, position, false)) {
				result = position.immutable();
				bestDistance = distance;
			}
		}
		return result;
	}

	/**
	 * Unloaded positions fail without being loaded. Only the head half counts, and its occupied
	 * flag must equal the argument.
	 */
	private static boolean isBed(ServerLevel level, BlockPos position, boolean occupied) {
		if (!level.isLoaded(position))
			return false;
		BlockState state = level.getBlockState(position);
		return state.getBlock() instanceof BedBlock && state.getValue(BedBlock.PART) == BedPart.HEAD
				&& state.getValue(BedBlock.OCCUPIED) == occupied;
	}

	private static boolean isRestTime(ServerLevel level) {
		// floorMod keeps negative day times in 0–23999. Rest time is 12542 to 23459 of each
		// 24000-tick day.
		long day = Math.floorMod(level.getDayTime(), 24000L);
		return level.dimensionType().bedWorks() && !level.dimensionType().hasFixedTime() && day >= 12542L && day < 23460L;
	}

	/**
	 * Squared distance to the block's center.
	 */
	private static double bedDistance(Entity entity, BlockPos position) {
		return entity.distanceToSqr(position.getX() + 0.5D, position.getY() + 0.5D, position.getZ() + 0.5D);
	}

	private static void leaveBed(TamableAnimal malo, State state, long now) {
		// Acts only when there is a bed, a sleep or a sit to undo, and then postpones the next
		// search by 500 ticks. The cast assumes the companion is on the server.
		if (state.bed != null || malo.isSleeping() || isCasuallySeated(malo)) {
			wakeIfLoaded(malo, (ServerLevel) malo.level());
			malo.getNavigation().stop();
			state.bed = null;
			state.bedSearchAt = now + 25L * 20L;
		}
	}

	/**
	 * The fought mob's UUID and the owner's tickCount when the hit happened.
	 */
	private record OwnerFight(UUID enemy, int playerTick) {
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void rememberOwnerFight(LivingIncomingDamageEvent event) {
		if (event.getAmount() <= 0F)
			return;
		Entity attacker = event.getSource().getEntity();
		if (event.getEntity() instanceof ServerPlayer owner && attacker instanceof Mob enemy)
			OWNER_FIGHTS.put(owner, new OwnerFight(enemy.getUUID(), owner.tickCount));
		else if (attacker instanceof ServerPlayer owner && event.getEntity() instanceof Mob enemy)
			OWNER_FIGHTS.put(owner, new OwnerFight(enemy.getUUID(), owner.tickCount));
	}

	private static boolean fightFromFlight(ServerLevel level, ServerPlayer owner, TamableAnimal malo, State state, long now,
			double ownerDistance, Runnable supportSound) {
		// Active while a flight enemy exists or the owner wants flight. It stops beyond 24 blocks
		// or on peaceful.
		if (state.flightEnemy == null && !MaloFlight.wantsFlight(owner))
			return false;
		if (ownerDistance > FLIGHT_COMBAT_RANGE * FLIGHT_COMBAT_RANGE || level.getDifficulty() == Difficulty.PEACEFUL) {
			finishFlightFight(malo, state);
			return false;
		}
		OwnerFight ownerFight = OWNER_FIGHTS.get(owner);
		// A recent owner fight that is still valid replaces the current flight enemy, so the
		// companion follows the owner's newest opponent.
		if (ownerFight != null && owner.tickCount - ownerFight.playerTick() <= FLIGHT_COMBAT_TIMEOUT
				&& flightEnemy(level, owner, malo, ownerFight.enemy()) != null) {
			state.flightEnemy = ownerFight.enemy();
			state.flightFightTick = ownerFight.playerTick();
		}
		LivingEntity enemy = flightEnemy(level, owner, malo, state.flightEnemy);
		// The fight ends when the enemy is no longer valid or the last recorded fight is over 200
		// owner ticks old.
		if (enemy == null || owner.tickCount - state.flightFightTick > FLIGHT_COMBAT_TIMEOUT) {
			finishFlightFight(malo, state);
			return false;
		}
		abandonTrade(malo, state);
		leaveBed(malo, state, now);
		if (malo.getTarget() != enemy)
			malo.setTarget(enemy);
		// When MaloFlight.pursue returns false, ground navigation toward the enemy is used
		// instead, re-issued every 5 ticks.
		if (!MaloFlight.pursue(level, malo, enemy) && now % 5L == 0L)
			malo.getNavigation().moveTo(enemy, 1.25D);
		malo.getLookControl().setLookAt(enemy, 45F, 45F);
		// Strikes at most every 20 ticks within 2.35 blocks. Without an attack damage attribute, a
		// fixed 10 damage is dealt as a mob attack.
		if (now >= state.nextFlightStrike && malo.distanceToSqr(enemy) <= 2.35D * 2.35D && malo.hasLineOfSight(enemy)) {
			state.nextFlightStrike = now + 20L;
			if (malo.getAttributeValue(Attributes.ATTACK_DAMAGE) > 0D)
				malo.doHurtTarget(enemy);
			else
				enemy.hurt(level.damageSources().mobAttack(malo), MALO_ATTACK_DAMAGE);
		}
		// Only hostile mobs that also pass isEnemy, which includes the 16-block limit, trigger
		// summon casting during flight.
		if (enemy instanceof Enemy && isEnemy(enemy, malo))
			cast(level, owner, malo, enemy, state, now, supportSound);
		return true;
	}

	private static LivingEntity flightEnemy(ServerLevel level, ServerPlayer owner, TamableAnimal malo, UUID id) {
		// Any mob can be a flight enemy, not only hostiles. Excluded are summons, companions,
		// allies of either side, tamed animals, and mobs more than 24 blocks from the owner.
		if (id == null || !(level.getEntity(id) instanceof Mob enemy) || enemy == malo || !enemy.isAlive() || isSummon(enemy)
				|| MaloCompanion.isCompanion(enemy) || malo.isAlliedTo(enemy) || owner.isAlliedTo(enemy)
				|| owner.distanceToSqr(enemy) > FLIGHT_COMBAT_RANGE * FLIGHT_COMBAT_RANGE
				|| enemy instanceof TamableAnimal tamed && tamed.isTame())
			return null;
		return enemy;
	}

	private static void finishFlightFight(TamableAnimal malo, State state) {
		if (state.flightEnemy == null)
			return;
		// The target is cleared only if it is still the flight enemy, so a target set elsewhere
		// survives.
		if (malo.getTarget() != null && malo.getTarget().getUUID().equals(state.flightEnemy))
			malo.setTarget(null);
		state.flightEnemy = null;
		state.castTarget = null;
		state.nextCastRoll = 0;
		malo.getNavigation().stop();
	}

	/**
	 * Checks, in order: the companion's own target, the owner's attacker within 60 ticks, then the
	 * mob the owner hit within 60 ticks. Each must pass isEnemy.
	 */
	private static LivingEntity combatTarget(TamableAnimal malo, ServerPlayer owner) {
		LivingEntity target = malo.getTarget();
		if (isEnemy(target, malo))
			return target;
		LivingEntity attacker = owner.getLastHurtByMob();
		if (owner.tickCount - owner.getLastHurtByMobTimestamp() <= 3 * 20 && isEnemy(attacker, malo))
			return attacker;
		LivingEntity attacked = owner.getLastHurtMob();
		return owner.tickCount - owner.getLastHurtMobTimestamp() <= 3 * 20 && isEnemy(attacked, malo) ? attacked : null;
	}

	private static boolean isEnemy(LivingEntity entity, TamableAnimal malo) {
		// A null entity fails the instanceof check. Only hostiles in the same level within 16
		// blocks count.
		return entity instanceof Enemy && entity.isAlive() && !isSummon(entity) && !malo.isAlliedTo(entity) && entity.level() == malo.level()
				&& malo.distanceToSqr(entity) <= 16D * 16D;
	}

	// Rolls a summon every interval; a successful roll charges for 15 ticks before the skeletons appear
	private static void cast(ServerLevel level, ServerPlayer owner, TamableAnimal malo, LivingEntity target, State state, long now,
			Runnable supportSound) {
		UUID id = target.getUUID();
		// The first sighting only schedules a roll 100 ticks ahead, so no cast starts at once.
		// Each roll then has a 50% chance to begin a 15-tick charge.
		if (state.castTarget == null) {
			if (state.nextCastRoll == 0L)
				state.nextCastRoll = now + SUMMON_ROLL_INTERVAL;
			if (now < state.nextCastRoll || now < state.summonReadyAt)
				return;
			state.nextCastRoll = now + SUMMON_ROLL_INTERVAL;
			if (level.getRandom().nextInt(2) != 0)
				return;
			state.castTarget = id;
			state.castAt = now + 15L;
			level.playSound(null, malo.getX(), malo.getY(), malo.getZ(), SoundEvents.EVOKER_PREPARE_SUMMON, SoundSource.NEUTRAL, 0.8F, 1F);
		} else if (!id.equals(state.castTarget)) {
			state.castTarget = null;
			state.nextCastRoll = now + SUMMON_ROLL_INTERVAL;
		} else if (now >= state.castAt) {
			state.castTarget = null;
			if (summon(level, owner, malo, target, now)) {
				state.summonReadyAt = now + SUMMON_COOLDOWN;
				supportSound.run();
				level.playSound(null, malo.getX(), malo.getY(), malo.getZ(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.NEUTRAL, 1F, 1F);
			}
		}
		// During a charge, particles appear every third tick counting down to castAt.
		if (state.castTarget != null && (state.castAt - now) % 3L == 0L)
			conjurationParticles(level, malo);
	}

	private static void conjurationParticles(ServerLevel level, TamableAnimal malo) {
		// (cos, sin) of the yaw is perpendicular to Minecraft's facing vector, so the two puffs
		// appear 0.6 blocks to the left and right at head height.
		double angle = Math.toRadians(malo.getYRot()), dx = Math.cos(angle) * 0.6D, dz = Math.sin(angle) * 0.6D;
		for (int side : new int[] {-1, 1}) {
			level.sendParticles(
					ColorParticleOption.create(ParticleTypes.ENTITY_EFFECT, 0.7F, 0.7F, 0.8F),
					malo.getX() + side * dx, malo.getY() + 1.65D, malo.getZ() + side * dz, 1, 0, 0, 0, 0);
		}
	}

	// Places exactly three skeletons on the rings of radius 2 and 3 around the target, or none at all
	private static boolean summon(ServerLevel level, ServerPlayer owner, TamableAnimal malo, LivingEntity target, long now) {
		List<WitherSkeleton> summoned = new ArrayList<>(3);
		BlockPos center = target.blockPosition();
		// Walks the square ring at radius 2 (16 cells) and then radius 3, starting at the corner
		// (−2, −2). Every loop stops as soon as three skeletons exist.
		for (int radius = 2; radius <= 3 && summoned.size() < 3; radius++)
			for (int dx = -radius; dx <= radius && summoned.size() < 3; dx++)
				for (int dz = -radius; dz <= radius && summoned.size() < 3; dz++) {
					if (Math.max(Math.abs(dx), Math.abs(dz)) != radius)
						continue;
					// create may return null. That cell is then skipped like a blocked one.
					WitherSkeleton skeleton = EntityType.WITHER_SKELETON.create(level);
					Vec3 position = skeleton == null ? null : summonPoint(level, skeleton, center.offset(dx, 0, dz));
					if (position == null)
						continue;
					configureSummon(skeleton, owner, malo, target, now, position);
					if (level.addFreshEntity(skeleton))
						summoned.add(skeleton);
				}
		// Skeletons are spawned as they are placed, so a shortfall discards those already added.
		if (summoned.size() != 3) {
			summoned.forEach(Entity::discard);
			return false;
		}
		// Targets are set only once all three exist.
		for (WitherSkeleton skeleton : summoned) {
			skeleton.setTarget(target);
			particles(level, skeleton, ParticleTypes.POOF, 10);
		}
		return true;
	}

	/**
	 * Tries five feet heights. Each needs a loaded position, both the floor and two blocks above
	 * the feet inside build height, a sturdy top face below, and no fluid at the feet. The
	 * entity's box, moved to the block's bottom center, must lie inside the world border and
	 * collide with nothing. Returns that bottom center, or null.
	 */
	static Vec3 summonPoint(ServerLevel level, Entity entity, BlockPos column) {
		for (int vertical : VERTICAL_OFFSETS) {
			BlockPos feet = column.offset(0, vertical, 0), floor = feet.below();
			if (!level.isLoaded(feet) || level.isOutsideBuildHeight(floor) || level.isOutsideBuildHeight(feet.above(2))
					|| !level.getBlockState(floor).isFaceSturdy(level, floor, Direction.UP)
					|| !level.getBlockState(feet).getFluidState().isEmpty())
				continue;
			Vec3 origin = new Vec3(feet.getX() + 0.5D, feet.getY(), feet.getZ() + 0.5D);
			Vec3 shift = origin.subtract(entity.position());
			AABB bounds = entity.getBoundingBox().move(shift.x(), shift.y(), shift.z());
			if (level.getWorldBorder().isWithinBounds(bounds) && level.noCollision(entity, bounds))
				return origin;
		}
		return null;
	}

	private static void configureSummon(WitherSkeleton skeleton, ServerPlayer owner, TamableAnimal malo, LivingEntity target, long now,
			Vec3 position) {
		// These tags make isSummon true and feed the expiry and ownership checks in onLivingTick.
		CompoundTag data = skeleton.getPersistentData();
		data.putUUID(SUMMON_OWNER, owner.getUUID());
		data.putUUID(SUMMON_CASTER, malo.getUUID());
		data.putUUID(SUMMON_TARGET, target.getUUID());
		data.putLong(SUMMON_EXPIRES, now + SUMMON_LIFETIME);
		skeleton.moveTo(position);
		// Weakened: 12 max and current health and a base attack damage of 1, with a stone sword
		// that never drops.
		skeleton.getAttribute(Attributes.MAX_HEALTH).setBaseValue(12D);
		skeleton.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1D);
		skeleton.setHealth(12F);
		skeleton.setCanPickUpLoot(false);
		// Kept persistent so the skeleton is not despawned before its own expiry discards it.
		skeleton.setPersistenceRequired();
		skeleton.setItemSlot(EquipmentSlot.MAINHAND,
				new ItemStack(Items.STONE_SWORD));
		skeleton.setDropChance(EquipmentSlot.MAINHAND, 0F);
	}

	@SubscribeEvent
	public static void onLivingTick(EntityTickEvent.Pre event) {
		// Handles companions and summoned skeletons. Other living entities fall through the
		// instanceof checks.
		if (!(event.getEntity() instanceof LivingEntity living) || !(living.level() instanceof ServerLevel level))
			return;
		// A resting companion is woken when its state disagrees with the time (asleep by day or
		// sitting at night), or when its owner is unset, not a player in this level, or dead.
		if (living instanceof TamableAnimal malo && MaloCompanion.isCompanion(malo)
				&& (malo.isSleeping() || isCasuallySeated(malo))
				&& (isRestTime(level) != malo.isSleeping() || malo.getOwnerUUID() == null
						|| !(level.getEntity(malo.getOwnerUUID()) instanceof ServerPlayer owner) || !owner.isAlive()))
			wakeIfLoaded(malo, level);
		// MaloFlight.checkOwner runs for every companion every tick, resting or not.
		if (living instanceof TamableAnimal malo && MaloCompanion.isCompanion(malo))
			MaloFlight.checkOwner(level, malo);
		if (!(living instanceof WitherSkeleton summon) || !isSummon(summon))
			return;
		CompoundTag data = summon.getPersistentData();
		// Summons vanish once expired or when their owner or caster is gone
		if (clock(level) >= data.getLong(SUMMON_EXPIRES)
				|| !(level.getEntity(data.getUUID(SUMMON_OWNER)) instanceof ServerPlayer owner) || !owner.isAlive()
				|| !(level.getEntity(data.getUUID(SUMMON_CASTER)) instanceof TamableAnimal caster) || !caster.isAlive()) {
			summon.discard();
			return;
		}
		// The remembered target is kept while it is still a valid enemy for the caster. Otherwise
		// the caster's combat target is adopted and saved. A null target leaves the saved UUID in
		// place.
		Entity rememberedTarget = level.getEntity(data.getUUID(SUMMON_TARGET));
		LivingEntity target = rememberedTarget instanceof LivingEntity rememberedEnemy && isEnemy(rememberedEnemy, caster)
				? rememberedEnemy : combatTarget(caster, owner);
		if (target != null && target != rememberedTarget)
			data.putUUID(SUMMON_TARGET, target.getUUID());
		if (summon.getTarget() != target)
			summon.setTarget(target);
		// An idle summon more than 3 blocks from its caster paths back every 10 ticks.
		if (target == null && summon.tickCount % 10 == 0 && summon.distanceToSqr(caster) > 3D * 3D)
			summon.getNavigation().moveTo(caster, 1D);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onTargetChange(LivingChangeTargetEvent event) {
		LivingEntity source = event.getEntity(), target = event.getNewAboutToBeSetTarget();
		if (target != null && (isSummon(source) && !canAttack(source, target)
				|| MaloCompanion.isCompanion(source) && isSummon(target)))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onAttack(LivingIncomingDamageEvent event) {
		Entity attacker = event.getSource().getEntity();
		if (isSummon(attacker) && !canAttack(attacker, event.getEntity()))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onDrops(LivingDropsEvent event) {
		if (isSummon(event.getEntity()))
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onExperience(LivingExperienceDropEvent event) {
		if (isSummon(event.getEntity()))
			event.setDroppedExperience(0);
	}

	/**
	 * Golems use their own rule. A skeleton may hit only a living, non-summon hostile whose UUID
	 * matches its stored target.
	 */
	private static boolean canAttack(Entity source, LivingEntity target) {
		if (source instanceof MaloShadowGolem guard)
			return guard.canGuardAgainst(target);
		CompoundTag data = source.getPersistentData();
		return target instanceof Enemy && !isSummon(target) && target.isAlive() && target.getUUID().equals(data.getUUID(SUMMON_TARGET));
	}

	@SubscribeEvent
	public static void scaleGuardDamage(LivingIncomingDamageEvent event) {
		if (event.getSource().getEntity() instanceof MaloShadowGolem guard && guard.canGuardAgainst(event.getEntity()))
			event.setAmount(event.getAmount() * 0.65F);
	}

	/**
	 * Golems always count. Wither skeletons count only with a stored target UUID, so ordinary ones
	 * are unaffected. Null is never a summon.
	 */
	static boolean isSummon(Entity entity) {
		return entity instanceof MaloShadowGolem || entity instanceof WitherSkeleton skeleton && skeleton.getPersistentData().hasUUID(SUMMON_TARGET);
	}

	// Overworld game time, so timers behave the same in every dimension
	static long clock(ServerLevel level) {
		return level.getServer().overworld().getGameTime();
	}

	/**
	 * One block above the feet, spread 0.35 horizontally and 0.5 vertically.
	 */
	private static void particles(ServerLevel level, LivingEntity entity, ParticleOptions particle, int count) {
		level.sendParticles(particle, entity.getX(), entity.getY() + 1D, entity.getZ(), count, 0.35D, 0.5D, 0.35D, 0.015D);
	}
}
