/*
 * Tracks each player's recent motion to tell when they are flying, and moves a tamed mob through
 * the air after its owner or a target by switching its gravity off and setting its velocity
 * directly. sample must run repeatedly per player to build the airborne counter that wantsFlight
 * reads. follow and pursue pick between flying and ground behaviour and then call steer, which
 * uses clear and steerAround to route around blocks. A persistent-data flag marks gravity this
 * code turned off, so stop only restores gravity it removed itself.
 */
package net.mcreator.maloscp;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

final class MaloFlight {
	/**
	 * Persistent-data key, set only when start itself disabled gravity, so a mob that was already
	 * gravity-free never gets gravity switched back on by stop.
	 */
	private static final String AIRBORNE = "MaloFlight";
	/**
	 * Eight candidate spots two blocks from the player: the four sides first, then the four
	 * diagonals.
	 */
	private static final int[][] AIR_OFFSETS = {{-2, 0}, {2, 0}, {0, -2}, {0, 2}, {-2, -2}, {2, -2}, {-2, 2}, {2, 2}};
	/**
	 * Heights tried in order: level with the player first, then alternating above and below; every
	 * horizontal offset is tried at one height before the next height.
	 */
	private static final int[] HEIGHT_OFFSETS = {0, 1, -1, 2, -2};
	/**
	 * Weak keys let entries go once a player object is no longer referenced elsewhere.
	 */
	private static final Map<ServerPlayer, FlightSample> SAMPLES = new WeakHashMap<>();

	/**
	 * ticks counts consecutive qualifying airborne samples, capped at 20.
	 */
	private record FlightSample(ServerLevel level, Vec3 position, boolean airborne, int ticks) {
	}

	private MaloFlight() {
	}

	static void sample(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		FlightSample previous = SAMPLES.get(player);
		Vec3 position = player.position();
		boolean airborne = !player.onGround() && !player.isPassenger() && !player.isInWater() && !player.isInLava();
		int ticks = 0;
		// The counter carries on only when this and the previous sample are both airborne in the
		// same level; any other case, including a level change, resets it to 0.
		if (airborne && previous != null && previous.level() == level && previous.airborne()) {
			Vec3 delta = position.subtract(previous.position());
			// Sinking more than 0.04 per sample or a jump of 4 blocks or more resets it; for
			// example previous ticks 11, delta y -0.02, length 1 gives 12, which is enough for
			// wantsFlight, while delta y -0.5 gives 0.
			if (delta.y() >= -0.04 && delta.lengthSqr() < 16) {
				ticks = Math.min(20, previous.ticks() + 1);
			}
		}
		SAMPLES.put(player, new FlightSample(level, position, airborne, ticks));
	}

	/**
	 * False whenever the player is grounded, riding, or in water or lava; otherwise true for
	 * ability flight, elytra gliding, no gravity, or 12 or more steady airborne samples.
	 */
	static boolean wantsFlight(ServerPlayer player) {
		if (player.onGround() || player.isPassenger() || player.isInWater() || player.isInLava())
			return false;
		FlightSample sample = SAMPLES.get(player);
		return player.getAbilities().flying || player.isFallFlying() || player.isNoGravity() || sample != null && sample.ticks() >= 12;
	}

	static void start(TamableAnimal malo) {
		if (!malo.isNoGravity()) {
			malo.getPersistentData().putBoolean(AIRBORNE, true);
			malo.setNoGravity(true);
		}
		// Runs on every call, so fall distance never builds up while the mob is steered in the
		// air.
		malo.resetFallDistance();
	}

	static void stop(TamableAnimal malo) {
		if (malo.getPersistentData().getBoolean(AIRBORNE)) {
			malo.getPersistentData().remove(AIRBORNE);
			malo.setNoGravity(false);
			malo.resetFallDistance();
		}
	}

	static void checkOwner(ServerLevel level, TamableAnimal malo) {
		if (!malo.getPersistentData().getBoolean(AIRBORNE))
			return;
		// The owner is looked up only in this level, so an owner elsewhere resolves to null and
		// the mob is landed.
		Entity owner = malo.getOwnerUUID() == null ? null : level.getEntity(malo.getOwnerUUID());
		if (!(owner instanceof ServerPlayer player) || !player.isAlive() || player.isChangingDimension() || malo.isOrderedToSit())
			stop(malo);
	}

	/**
	 * Returns true when this method moved the mob this tick (teleport or steering) and false when
	 * the caller should use ordinary ground behaviour.
	 */
	static boolean follow(ServerLevel level, ServerPlayer player, TamableAnimal malo) {
		boolean flight = wantsFlight(player);
		// When the player stops flying, a mob already flying keeps steering toward them until it
		// touches ground, water or lava, or gets close.
		if (!flight && (!malo.getPersistentData().getBoolean(AIRBORNE) || malo.onGround() || malo.isInWater() || malo.isInLava())) {
			stop(malo);
			return false;
		}
		// Past 24 blocks the mob is teleported, tried only on every fifth game tick.
		if (malo.distanceToSqr(player) > MaloCompanion.TELEPORT_DISTANCE_SQUARED && level.getGameTime() % 5 == 0) {
			// A null destination means no spot was found, and the code falls through to steering.
			Vec3 destination = flight ? findAirSpot(level, player, malo) : MaloCompanion.findGround(level, player, malo);
			if (destination != null) {
				malo.getNavigation().stop();
				malo.moveTo(destination);
				// Clears momentum so the old velocity does not carry on after the jump.
				malo.setDeltaMovement(0, 0, 0);
				if (flight)
					start(malo);
				else
					stop(malo);
				return true;
			}
		}
		// Also runs when the player has landed, keeping the mob gravity-free while it descends to
		// them.
		start(malo);
		malo.getNavigation().stop();
		if (malo.getTarget() != null)
			malo.setTarget(null);
		Vec3 direction = player.position().subtract(malo.position());
		// Only horizontal distance; height is handled by the lift term in steer.
		double distance = Math.hypot(direction.x(), direction.z());
		// Within 3 blocks horizontally and 0.65 vertically of a landed player, the mob lands and
		// hands control back.
		if (!flight && distance <= 3 && Math.abs(direction.y()) < 0.65) {
			stop(malo);
			return false;
		}
		// Deadzone 2.4 means no horizontal push within 2.4 blocks; descent 0.32 caps sinking
		// speed; obstacle avoidance only while the player is flying.
		steer(level, malo, direction, distance, 2.4, 0.32, flight);
		return true;
	}

	static boolean pursue(ServerLevel level, TamableAnimal malo, LivingEntity target) {
		Vec3 direction = target.position().subtract(malo.position());
		boolean airTarget = target.isNoGravity() || target.isFallFlying();
		// A dive needs the mob already flying, off the ground, and more than 1.5 blocks above the
		// target.
		boolean diveAttack = malo.getPersistentData().getBoolean(AIRBORNE) && !malo.onGround() && direction.y() < -1.5;
		if (!airTarget && !diveAttack) {
			stop(malo);
			return false;
		}
		start(malo);
		malo.getNavigation().stop();
		// Smaller deadzone and faster descent than follow, so the mob closes in and drops onto the
		// target.
		steer(level, malo, direction, Math.hypot(direction.x(), direction.z()), 0.85, 0.55, true);
		return true;
	}

	private static void steer(ServerLevel level, TamableAnimal malo, Vec3 direction, double horizontal, double deadzone, double descent, boolean avoid) {
		// Example: 10 blocks away with deadzone 2.4 gives 7.6 * 0.17 = 1.29, clamped to 0.85; 4
		// blocks gives 1.6 * 0.17 = 0.272.
		double speed = Math.min(0.85, Math.max(0, horizontal - deadzone) * 0.17);
		// Example: 2 blocks up gives 0.36; 5 blocks down gives -0.9, clamped to -0.32 with
		// follow's descent.
		double lift = Math.max(-descent, Math.min(0.7, direction.y() * 0.18));
		// Dividing by horizontal makes a unit direction; when directly above or below it is zero
		// to avoid dividing by zero.
		Vec3 movement = new Vec3(horizontal > 0 ? speed * direction.x() / horizontal : 0, lift, horizontal > 0 ? speed * direction.z() / horizontal : 0);
		if (avoid && speed > 0.04 && !clear(level, malo, movement))
			movement = steerAround(level, malo, movement);
		// Blends 32% of the old velocity with 68% of the new for smooth turns.
		malo.setDeltaMovement(malo.getDeltaMovement().scale(0.32).add(movement.scale(0.68)));
		if (speed > 0.03) {
			// atan2(-x, z) matches Minecraft's yaw, where 0 faces +Z; skipped at low speed so a
			// hovering mob does not spin.
			float yaw = (float) Math.toDegrees(Math.atan2(-direction.x(), direction.z()));
			malo.setYRot(yaw);
			malo.setYHeadRot(yaw);
		}
	}

	/**
	 * Tries climbing first, then a 90-degree sideways turn at the same horizontal speed, then the
	 * other side, and hovers in place if all are blocked.
	 */
	private static Vec3 steerAround(ServerLevel level, TamableAnimal malo, Vec3 movement) {
		Vec3 up = new Vec3(0, 0.6, 0);
		if (clear(level, malo, up))
			return up;
		Vec3 horizontal = new Vec3(-movement.z(), 0, movement.x());
		if (clear(level, malo, horizontal))
			return horizontal;
		Vec3 otherSide = horizontal.scale(-1);
		return clear(level, malo, otherSide) ? otherSide : Vec3.ZERO;
	}

	private static boolean clear(ServerLevel level, TamableAnimal malo, Vec3 movement) {
		AABB box = malo.getBoundingBox().move(movement.x(), movement.y(), movement.z());
		// The moved box must lie inside the world border and hit no blocks or entities.
		return level.getWorldBorder().isWithinBounds(box) && level.noCollision(malo, box);
	}

	/**
	 * Checks up to 40 spots, skipping any outside build height up to two blocks above, in unloaded
	 * chunks, or with fluid at feet or head, and returns the first whose box fits there, or null.
	 */
	static Vec3 findAirSpot(ServerLevel level, ServerPlayer player, TamableAnimal malo) {
		BlockPos center = player.blockPosition();
		for (int vertical : HEIGHT_OFFSETS) {
			for (int[] horizontal : AIR_OFFSETS) {
				BlockPos feet = center.offset(horizontal[0], vertical, horizontal[1]);
				if (level.isOutsideBuildHeight(feet) || level.isOutsideBuildHeight(feet.above(2)) || !level.isLoaded(feet))
					continue;
				if (!level.getBlockState(feet).getFluidState().isEmpty() || !level.getBlockState(feet.above()).getFluidState().isEmpty())
					continue;
				// Horizontally the block centre, vertically the player's exact height plus the
				// offset.
				Vec3 destination = new Vec3(feet.getX() + 0.5, player.getY() + vertical, feet.getZ() + 0.5);
				if (clear(level, malo, destination.subtract(malo.position())))
					return destination;
			}
		}
		return null;
	}
}
