/*
 * Keeps one companion entity per player, with each player's link held in saved data (`Bonds`,
 * keyed by owner UUID) that outlives the entities themselves. Event handlers keep that link true:
 * they refuse joins of duplicate companions, clear the seated flag when the companion dies, grab
 * the owner's death drops, and turn a chat word into a recall. On each owner tick the code finds
 * the live companion, runs the phone-stage countdown and song timer, and retries pending recalls.
 * It then either hands control to activities and following or, through `replace`, spawns a fresh
 * companion of the current or requested form, copies its state via `transferBond` and discards the
 * old one.
 */
package net.mcreator.maloscp;

import com.mojang.serialization.Dynamic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.SharedConstants;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.datafix.DataFixers;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Holds only static handlers and constants; all mutable state lives in the `Bonds` saved data, so
 * every handler reads it again through `Bonds.get`.
 */
@EventBusSubscriber(modid = "malo_scp")
public final class MaloCompanion {
	/**
	 * Squared so it can be compared with `distanceToSqr` without a square root: 24 blocks gives
	 * 576. Past this, `follow` teleports and `recoverOwnerDrops` refuses to collect.
	 */
	static final double TELEPORT_DISTANCE_SQUARED = 24.0 * 24.0;
	/**
	 * Height offsets tried at each ring in `findGround`: the player's own level first, then
	 * alternating one above and one below, out to three.
	 */
	private static final int[] VERTICAL_OFFSETS = {0, 1, -1, 2, -2, 3, -3};
	/**
	 * Countdown between phone stages in owner ticks, 6200, lowered once per tick by `tickPhone`;
	 * `load` clamps saved values into 0..6200.
	 */
	private static final int PHONE_WAIT = 3100 * 2;
	/**
	 * Added to the activity clock to schedule the next song, 4000 units later.
	 */
	private static final int SONG_INTERVAL = 200 * 20;

	private MaloCompanion() {
	}

	/**
	 * Runs at lowest priority so it sees the final join. An owner with no bond adopts this entity.
	 * A different companion UUID for the same owner is cancelled, so only the bonded entity can
	 * exist. A seated bonded companion is woken and re-sat with seat value 1.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onJoin(EntityJoinLevelEvent event) {
		if (!(event.getLevel() instanceof ServerLevel world) || !(event.getEntity() instanceof TamableAnimal entity) || form(entity) == null)
			return;
		UUID owner = owner(entity);
		// `owner` returns null for untamed entities, so wild companions are never bonded.
		if (owner == null || !entity.isAlive())
			return;
		Bonds data = Bonds.get(world.getServer());
		Bond bond = data.entries.get(owner);
		if (bond == null)
			adopt(data, owner, entity, world);
		else if (!bond.entity.equals(entity.getUUID()))
			event.setCanceled(true);
		else if (bond.seated) {
			MaloActivities.wakeIfLoaded(entity, world);
			setSeat(entity, 1);
		}
	}

	@SubscribeEvent
	public static void onLeave(EntityLeaveLevelEvent event) {
		if (!(event.getLevel() instanceof ServerLevel world) || !(event.getEntity() instanceof TamableAnimal entity) || form(entity) == null)
			return;
		// Only deaths and discards clear the seat; other removals, such as chunk unloading, keep
		// the bond seated so the companion stays put.
		Entity.RemovalReason reason = entity.getRemovalReason();
		if (reason != Entity.RemovalReason.KILLED && reason != Entity.RemovalReason.DISCARDED)
			return;
		MaloActivities.wakeIfLoaded(entity, world);
		Bonds data = Bonds.get(world.getServer());
		// An untamed entity gives a null owner, which matches no entry because keys are always
		// player UUIDs.
		Bond bond = data.entries.get(owner(entity));
		if (bond != null && bond.entity.equals(entity.getUUID()) && bond.seated) {
			bond.seated = false;
			data.setDirty();
		}
	}

	/**
	 * Returns true only if the target was tamed. A player with a bond is refused unless the bond
	 * is still the invisible form and the target is MALO. In that case the bond moves to the
	 * target with its phone, timer and item state, and the old entity is discarded. `onAnimalTame`
	 * returning true means another listener cancelled the taming.
	 */
	static boolean tameFromCookie(TamableAnimal target, Player tamer) {
		if (!(tamer instanceof ServerPlayer player))
			return false;
		MinecraftServer server = player.getServer();
		ServerLevel level = player.serverLevel();
		UUID uuid = player.getUUID();
		Bonds data = Bonds.get(server);
		Bond bond = data.entries.get(uuid);
		if (bond != null && (bond.form != Form.INVISIBLE || form(target) != Form.MALO)) {
			player.displayClientMessage(Component.translatable("message.malo_scp.already_tamed"), false);
			return false;
		} else if (EventHooks.onAnimalTame(target, player))
			return false;
		target.tame(player);
		if (bond == null) {
			adopt(data, uuid, target, level);
		} else {
			TamableAnimal old = find(server, level, bond, uuid);
			Bond replacement = transferBond(bond, target, level, false);
			// Lets `find` return the new companion at once, before any UUID lookup.
			replacement.liveSpawn = new WeakReference<>(target);
			data.entries.put(uuid, replacement);
			data.setDirty();
			if (old != null) {
				MaloActivities.interrupt(old, bond.activities);
				old.discard();
			}
		}
		return true;
	}

	static void toggleSeat(TamableAnimal animal, Player player) {
		if (!(player instanceof ServerPlayer serverPlayer) || !player.getUUID().equals(owner(animal)))
			return;
		ServerLevel level = serverPlayer.serverLevel();
		Bonds data = Bonds.get(level.getServer());
		// Gives a tamed companion with no bond a bond first; `adopt` does nothing when a bond
		// already exists.
		adopt(data, player.getUUID(), animal, level);
		Bond bond = data.entries.get(player.getUUID());
		// Only the bonded entity may be toggled; a stray companion with the same owner is ignored.
		if (!bond.entity.equals(animal.getUUID()))
			return;
		MaloActivities.interrupt(animal, bond.activities);
		// Flips the SIT attribute, then `updateSitting` copies the new state into the bond and sit
		// goal.
		setSeat(animal, bond.seated ? 0 : 1);
		updateSitting(data, bond, animal);
	}

	static int phoneStage(ServerPlayer player) {
		Bond bond = Bonds.get(player.getServer()).entries.get(player.getUUID());
		// 0 means the player has no bond; bonds always hold stages 1 to 5.
		return bond == null ? 0 : bond.phoneStage;
	}

	static boolean phoneWaiting(ServerPlayer player) {
		Bond bond = Bonds.get(player.getServer()).entries.get(player.getUUID());
		return bond != null && bond.phoneWait > 0;
	}

	/**
	 * Advances only when the caller's expected stage matches, is below 5 and no countdown is
	 * running, so repeated calls can't skip stages. From 0 it creates a bond; otherwise it starts
	 * the countdown that `tickPhone` ends. Example: at stage 2 a call with 2 sets the wait to
	 * 6200, and after 6200 owner ticks the stage becomes 3.
	 */
	static boolean advancePhone(ServerPlayer player, int expected) {
		Bonds data = Bonds.get(player.getServer());
		if (expected != phoneStage(player) || expected >= 5 || phoneWaiting(player))
			return false;
		if (expected == 0) {
			// The random UUID names no entity, so `find` fails, and the next `onPlayerTick`
			// reaches `replace` and spawns the invisible form; the constructor sets stage 1.
			Bond bond = new Bond(UUID.randomUUID(), Form.INVISIBLE, dimension(player.serverLevel()), false);
			bond.nextSong = MaloActivities.clock(player.serverLevel()) + SONG_INTERVAL;
			data.entries.put(player.getUUID(), bond);
		} else {
			data.entries.get(player.getUUID()).phoneWait = PHONE_WAIT;
		}
		data.setDirty();
		return true;
	}

	private static void tickPhone(ServerLevel level, ServerPlayer player, Bonds data, Bond bond, TamableAnimal loaded) {
		if (bond.phoneWait > 0) {
			// The stage rises only on the tick the wait reaches exactly zero. Reaching 4 while
			// invisible, or 5 while not MALO, requests MALO, which `onPlayerTick` carries out
			// through `replace`.
			if (--bond.phoneWait == 0) {
				bond.phoneStage += 1;
				if (bond.phoneStage == 4 && bond.form == Form.INVISIBLE)
					bond.requested = Form.MALO;
				if (bond.phoneStage == 5 && bond.form != Form.MALO)
					bond.requested = Form.MALO;
			}
			data.setDirty();
		}
		long now = MaloActivities.clock(level);
		// Songs play only before stage 4. A `nextSong` of 0 only sets the schedule, so a new
		// bond's first song is a full interval away.
		if (bond.phoneStage < 4 && now >= bond.nextSong) {
			if (bond.nextSong != 0L) {
				// Sound comes from the companion when it is in the same level and within 12
				// blocks; otherwise it comes 2 blocks along +x from the player. The packet goes to
				// this player alone.
				Vec3 position = loaded != null && loaded.level() == level && loaded.distanceToSqr(player) <= 12.0 * 12.0 ? loaded.position() : player.position().add(2.0, 0.0, 0.0);
				player.connection.send(new ClientboundSoundPacket(MaloScpMod.PLAYLIST, SoundSource.PLAYERS, position.x, position.y, position.z, 1.0f, 1.0f, level.random.nextLong()));
			}
			bond.nextSong = now + SONG_INTERVAL;
			data.setDirty();
		}
		maloNormalizePhone(player, data, bond);
	}

	/**
	 * An owned companion below the build floor is discarded, and true is returned. The discard
	 * clears the seat in `onLeave`, so the owner's tick then respawns it with `replace`.
	 */
	public static boolean recoverFromVoid(TamableAnimal entity) {
		if (entity.level() instanceof ServerLevel level && owner(entity) != null && entity.getY() < level.getMinBuildHeight()) {
			entity.discard();
			return true;
		}
		return false;
	}

	@SubscribeEvent
	public static void onMount(EntityMountEvent event) {
		// Companions may never mount anything; dismounting is left alone.
		if (event.isMounting() && isCompanion(event.getEntityMounting()))
			event.setCanceled(true);
	}

	/**
	 * Server-side only: dismounts the companion and drops its leash before a recall moves it.
	 */
	public static void releaseTransport(TamableAnimal entity) {
		if (!(entity.level() instanceof ServerLevel))
			return;
		if (entity.isPassenger())
			entity.stopRiding();
		if (entity.isLeashed())
			entity.dropLeash(true, true);
	}

	/**
	 * Lowest priority so it takes the drop list after other listeners have changed it. When a
	 * visible, live companion owned by the player is in the player's current level within 24
	 * blocks, every non-empty drop is copied into the bond and removed from the list, so nothing
	 * spawns at the death spot.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void recoverOwnerDrops(LivingDropsEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || event.getDrops().isEmpty())
			return;
		Bonds data = Bonds.get(player.getServer());
		Bond bond = data.entries.get(player.getUUID());
		ServerLevel level = player.serverLevel();
		if (bond == null || bond.form == Form.INVISIBLE || !(level.getEntity(bond.entity) instanceof TamableAnimal entity)
				|| !entity.isAlive() || !player.getUUID().equals(owner(entity)) || entity.distanceToSqr(player) > TELEPORT_DISTANCE_SQUARED)
			return;
		for (Iterator<ItemEntity> iterator = event.getDrops().iterator(); iterator.hasNext();) {
			ItemStack stack = iterator.next().getItem();
			if (stack.isEmpty())
				continue;
			bond.recoveredItems.add(stack.copy());
			iterator.remove();
		}
		data.setDirty();
	}

	private static void deliverRecoveredItems(Bonds data, Bond bond, ServerPlayer player, ServerLevel level, TamableAnimal entity) {
		double originX = entity.getX();
		double originY = entity.getY();
		double originZ = entity.getZ();
		// Starting velocity scales with the offset to the owner: 0.11 per block horizontally, and
		// 0.15 plus 0.06 per block vertically. With the owner 3 blocks east at the same height it
		// is (0.33, 0.15, 0).
		double speedX = (player.getX() - originX) * 0.11;
		double speedZ = (player.getZ() - originZ) * 0.11;
		double speedY = 0.15 + (player.getY() - originY) * 0.06;
		boolean changed = false;
		for (Iterator<ItemStack> iterator = bond.recoveredItems.iterator(); iterator.hasNext();) {
			ItemEntity drop = new ItemEntity(level, originX, originY + 0.65, originZ, iterator.next().copy());
			drop.setTarget(player.getUUID());
			drop.setPickUpDelay(10);
			drop.setDeltaMovement(speedX, speedY, speedZ);
			// A stack whose entity fails to spawn stays in the list and is retried on a later
			// delivery tick.
			if (!level.addFreshEntity(drop))
				continue;
			iterator.remove();
			changed = true;
			data.setDirty();
		}
		if (changed) {
			Component name = entity.getCustomName();
			// Without a custom name the message uses "MalO".
			player.displayClientMessage(Component.literal((name == null ? "MalO" : name.getString()) + " saved your items and is returning them."), false);
		}
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onOwnerChat(ServerChatEvent event) {
		String message = event.getRawText().strip();
		if (!message.equalsIgnoreCase("Malo") && !message.equalsIgnoreCase("Mal0"))
			return;
		ServerPlayer player = event.getPlayer();
		MinecraftServer server = player.getServer();
		// Chat may arrive off the server thread, so the recall is queued onto it unless it is
		// already running there.
		if (server.isSameThread())
			requestRecall(player);
		else
			server.execute(() -> requestRecall(player));
	}

	private static void requestRecall(ServerPlayer player) {
		if (player.isRemoved())
			return;
		Bonds data = Bonds.get(player.getServer());
		Bond bond = data.entries.get(player.getUUID());
		if (bond == null)
			return;
		// Marked and saved before the alive and dimension checks, so a dead or travelling player
		// still gets the recall later from `onPlayerTick`'s retry every 5 ticks.
		bond.recallPending = true;
		data.setDirty();
		if (!player.isAlive() || player.isChangingDimension())
			return;
		ServerLevel level = player.serverLevel();
		recall(data, bond, player, level, find(player.getServer(), level, bond, player.getUUID()));
	}

	/**
	 * A missing or dead companion, one in another level, a stored dimension that differs, or a
	 * pending form change is replaced near the player. Otherwise the companion is teleported. With
	 * no landing spot, `recallPending` stays set and the tick retries. A successful `replace`
	 * clears it too, because `transferBond` builds a bond with the flag false.
	 */
	private static void recall(Bonds data, Bond bond, ServerPlayer player, ServerLevel level, TamableAnimal live) {
		bond.seated = false;
		if (live == null || !live.isAlive()) {
			replace(data, player, level, bond, live, false);
			return;
		}
		releaseTransport(live);
		MaloActivities.interrupt(live, bond.activities);
		setSeat(live, 0);
		if (live.level() != level || !dimension(level).equals(bond.dimension) || bond.requested != null) {
			replace(data, player, level, bond, live, false);
			return;
		}
		Vec3 landing = findLanding(level, player, live);
		if (landing == null)
			return;
		live.getNavigation().stop();
		live.setTarget(null);
		live.teleportTo(landing.x(), landing.y(), landing.z());
		live.setDeltaMovement(0.0, 0.0, 0.0);
		if (bond.form != Form.INVISIBLE && MaloFlight.wantsFlight(player))
			MaloFlight.start(live);
		else
			MaloFlight.stop(live);
		// Puts off resting right after a recall; `replace` does the same for the new bond when a
		// recall was pending.
		MaloActivities.delayRestAfterRecall(level, bond.activities);
		bond.recallPending = false;
		data.setDirty();
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || !player.isAlive() || player.isChangingDimension())
			return;
		Bonds data = Bonds.get(player.getServer());
		UUID uuid = player.getUUID();
		Bond bond = data.entries.get(uuid);
		if (bond == null)
			return;
		MaloFlight.sample(player);
		ServerLevel level = player.serverLevel();
		TamableAnimal live = find(player.getServer(), level, bond, uuid);
		maloAwardPhoneSupport(player, live);
		tickPhone(level, player, data, bond, live);
		if (bond.recallPending) {
			if (level.getGameTime() % 5L == 0L)
				recall(data, bond, player, level, live);
			return;
		}
		boolean wrongDimension = !dimension(level).equals(bond.dimension);
		// Counts as loaded only when the companion is in the player's level, alive and above the
		// build floor; otherwise it falls to the respawn path.
		boolean loaded = live != null && live.level() == level && live.isAlive() && live.getY() >= level.getMinBuildHeight();
		if (loaded && !wrongDimension) {
			// Before stage 4 the invisible form is frozen with no AI and never follows.
			if (bond.form == Form.INVISIBLE && bond.phoneStage < 4) {
				if (!live.isNoAi()) {
					live.setNoAi(true);
					live.getNavigation().stop();
					live.setTarget(null);
				}
				return;
			}
			updateSitting(data, bond, live);
			if (!bond.recoveredItems.isEmpty()) {
				// Returning items needs the companion within 3 blocks, at most 1 block higher or
				// lower, and in line of sight; delivery then fires every 10th tick. Out of range,
				// an unseated companion drops its activity to walk or teleport to the owner.
				double gap = live.distanceToSqr(player);
				if (gap <= 3.0 * 3.0 && Math.abs(live.getY() - player.getY()) <= 1.0 && live.hasLineOfSight(player)) {
					if (level.getGameTime() % 10L == 0L)
						deliverRecoveredItems(data, bond, player, level, live);
				} else if (!bond.seated) {
					MaloActivities.interrupt(live, bond.activities);
					if (!MaloFlight.wantsFlight(player) && gap <= TELEPORT_DISTANCE_SQUARED && level.getGameTime() % 10L == 0L)
						live.getNavigation().moveTo(player, 1.0);
					else
						follow(level, player, live);
					return;
				}
			}
			// With no form change due, a met request is cleared. An unseated companion follows
			// whenever activities don't claim the tick; a seated one stops activities and flight.
			if (bond.requested == null || bond.requested == bond.form) {
				if (bond.requested != null) {
					bond.requested = null;
					data.setDirty();
				}
				if (!bond.seated) {
					if (!MaloActivities.tick(level, player, live, bond.activities, data::setDirty))
						follow(level, player, live);
				} else {
					MaloActivities.interrupt(live, bond.activities);
					MaloFlight.stop(live);
				}
				return;
			}
		} else if (bond.seated) {
			return;
		}
		// Reached for a pending form change, or for an unloaded unseated companion. `keepSpot` is
		// true only for a loaded, seated companion in the right dimension, so a form change
		// happens in place.
		if (level.getGameTime() % 5L == 0L)
			replace(data, player, level, bond, live, loaded && !wrongDimension && bond.seated);
	}

	private static void follow(ServerLevel level, ServerPlayer player, TamableAnimal entity) {
		// A recent combat teleport, or `MaloFlight.follow` returning true, ends the step; the
		// flight call runs only when no combat teleport is recent.
		if (entity instanceof MaloEntity malo && malo.hasRecentCombatTeleport() || MaloFlight.follow(level, player, entity))
			return;
		long time = level.getGameTime();
		double distance = entity.distanceToSqr(player);
		// Over 24 blocks it teleports every 5th tick. Between 5 and 24 blocks it pathfinds every
		// 10th tick, but only with no attack target.
		if (distance > TELEPORT_DISTANCE_SQUARED && time % 5L == 0L) {
			Vec3 landing = findLanding(level, player, entity);
			if (landing != null) {
				entity.getNavigation().stop();
				entity.teleportTo(landing.x(), landing.y(), landing.z());
				entity.setDeltaMovement(0.0, 0.0, 0.0);
			}
		} else if (distance > 5.0 * 5.0 && time % 10L == 0L && entity.getTarget() == null)
			entity.getNavigation().moveTo(player, 1.0);
	}

	/**
	 * First-come only: an existing bond is never overwritten here. A seat from an activity does
	 * not count as an ordered seat.
	 */
	private static void adopt(Bonds data, UUID owner, TamableAnimal entity, ServerLevel level) {
		if (data.entries.containsKey(owner))
			return;
		boolean seated = !MaloActivities.isCasuallySeated(entity) && seatValue(entity) > 0.0;
		data.entries.put(owner, new Bond(entity.getUUID(), form(entity), dimension(level), seated));
		data.setDirty();
	}

	/**
	 * Takes the seated state from the SIT attribute, skipping activity seats. The sit order is set
	 * again on every call, and seated companions lose navigation and target.
	 */
	private static void updateSitting(Bonds data, Bond bond, TamableAnimal entity) {
		if (MaloActivities.isCasuallySeated(entity))
			return;
		boolean seated = seatValue(entity) > 0.0;
		if (bond.seated != seated) {
			bond.seated = seated;
			data.setDirty();
			if (!seated)
				entity.setInSittingPose(false);
		}
		entity.setOrderedToSit(seated);
		if (seated) {
			entity.getNavigation().stop();
			entity.setTarget(null);
		}
	}

	/**
	 * True when the companion sleeps, or when it is owned on the server and seated by attribute
	 * rather than by an activity. In the seated case the sit order and pose are forced, and
	 * movement and target are cleared.
	 */
	public static boolean usesVanillaTick(TamableAnimal entity) {
		if (entity.isSleeping())
			return true;
		if (!(entity.level() instanceof ServerLevel) || owner(entity) == null || MaloActivities.isCasuallySeated(entity) || seatValue(entity) <= 0.0)
			return false;
		entity.setOrderedToSit(true);
		entity.setInSittingPose(true);
		entity.getNavigation().stop();
		if (entity.getTarget() != null)
			entity.setTarget(null);
		return true;
	}

	private static double seatValue(TamableAnimal entity) {
		AttributeInstance attribute = entity.getAttribute(MaloScpMod.SIT);
		// Entities without the attribute read as 0, meaning not seated; any value above 0 means
		// seated.
		return attribute == null ? 0.0 : attribute.getBaseValue();
	}

	/**
	 * Nonzero values order a sit; only exactly 0 also clears the sitting pose.
	 */
	static void setSeat(TamableAnimal entity, double value) {
		AttributeInstance attribute = entity.getAttribute(MaloScpMod.SIT);
		if (attribute != null)
			attribute.setBaseValue(value);
		entity.setOrderedToSit(value > 0.0);
		if (value == 0.0)
			entity.setInSittingPose(false);
	}

	/**
	 * A requested form wins over the current form. When `keepSpot` is true the caller always
	 * passes a loaded previous entity, whose position and seat value are reused.
	 */
	private static void replace(Bonds data, ServerPlayer player, ServerLevel level, Bond old, TamableAnimal previous, boolean keepSpot) {
		Form kind = old.requested == null ? old.form : old.requested;
		TamableAnimal created = kind.type().create(level);
		if (created == null)
			return;
		Vec3 place = keepSpot ? previous.position() : findLanding(level, player, created);
		if (place == null)
			return;
		UUID owner = player.getUUID();
		created.setOwnerUUID(owner);
		created.setTame(true, true);
		created.setPersistenceRequired();
		created.setHealth(created.getMaxHealth());
		if (previous != null)
			created.setCustomName(previous.getCustomName());
		created.moveTo(place);
		if (!keepSpot && kind != Form.INVISIBLE && MaloFlight.wantsFlight(player))
			MaloFlight.start(created);
		setSeat(created, keepSpot ? seatValue(previous) : 0.0);
		Bond next = transferBond(old, created, level, keepSpot);
		if (old.recallPending)
			MaloActivities.delayRestAfterRecall(level, next.activities);
		// The bond must name the new entity before it is added. Otherwise `onJoin` would see a
		// mismatched UUID and cancel the spawn. A failed spawn puts the old bond back.
		data.entries.put(owner, next);
		if (!level.addFreshEntity(created)) {
			data.entries.put(owner, old);
			return;
		}
		next.liveSpawn = new WeakReference<>(created);
		data.setDirty();
		if (previous != null) {
			MaloActivities.interrupt(previous, old.activities);
			// Discarding after the swap means `onLeave` no longer matches the old UUID, so the new
			// bond's seat is untouched.
			previous.discard();
		}
		maloAwardPhoneSupport(player, created);
	}

	/**
	 * Form comes from the new entity, so a requested form becomes the current one. `requested`,
	 * `recallPending` and `liveSpawn` start empty rather than being copied.
	 */
	private static Bond transferBond(Bond old, TamableAnimal entity, ServerLevel level, boolean seated) {
		Bond bond = new Bond(entity.getUUID(), form(entity), dimension(level), seated);
		bond.phoneStage = old.phoneStage;
		bond.phoneWait = old.phoneWait;
		bond.nextSong = old.nextSong;
		bond.activities.tradeReadyAt = old.activities.tradeReadyAt;
		bond.activities.summonReadyAt = old.activities.summonReadyAt;
		bond.activities.supportReadyAt = old.activities.supportReadyAt;
		bond.activities.fireReadyAt = old.activities.fireReadyAt;
		bond.activities.foodReadyAt = old.activities.foodReadyAt;
		bond.activities.guardReadyAt = old.activities.guardReadyAt;
		bond.activities.nextFoodRoll = old.activities.nextFoodRoll;
		bond.activities.nextGuardRoll = old.activities.nextGuardRoll;
		bond.recoveredItems.addAll(old.recoveredItems);
		return bond;
	}

	/**
	 * Checks the weak reference first, then the preferred level, then every other level; each
	 * candidate must still have this owner.
	 */
	private static TamableAnimal find(MinecraftServer server, ServerLevel preferred, Bond bond, UUID owner) {
		TamableAnimal direct = bond.liveSpawn == null ? null : bond.liveSpawn.get();
		if (direct != null && !direct.isRemoved() && owner.equals(owner(direct)))
			return direct;
		UUID uuid = bond.entity;
		if (preferred.getEntity(uuid) instanceof TamableAnimal entity && owner.equals(owner(entity)))
			return entity;
		for (ServerLevel other : server.getAllLevels()) {
			if (other == preferred || !(other.getEntity(uuid) instanceof TamableAnimal entity) || !owner.equals(owner(entity)))
				continue;
			return entity;
		}
		return null;
	}

	private static Vec3 findLanding(ServerLevel level, ServerPlayer player, TamableAnimal entity) {
		if (MaloFlight.wantsFlight(player)) {
			Vec3 air = MaloFlight.findAirSpot(level, player, entity);
			if (air != null)
				return air;
		}
		return findGround(level, player, entity);
	}

	/**
	 * Searches square rings 1 to 3 around the player, nearest first, and each height offset within
	 * a ring. That gives 8, 16 and 24 cells per ring, at most 336 candidates. A cell needs a
	 * sturdy top face below it, a ticking position inside the world border, and room for the
	 * entity's moved bounding box.
	 */
	static Vec3 findGround(ServerLevel level, ServerPlayer player, TamableAnimal entity) {
		BlockPos playerPos = player.blockPosition();
		if (level.isOutsideBuildHeight(playerPos))
			return null;
		// Search square rings around the player, nearest ring first
		for (int ring = 1; ring <= 3; ring++) {
			for (int vertical : VERTICAL_OFFSETS) {
				for (int x = -ring; x <= ring; x++) {
					for (int z = -ring; z <= ring; z++) {
						if (Math.max(Math.abs(x), Math.abs(z)) != ring)
							continue;
						double targetX = playerPos.getX() + x + 0.5;
						double targetY = playerPos.getY() + vertical;
						double targetZ = playerPos.getZ() + z + 0.5;
						BlockPos target = BlockPos.containing(targetX, targetY, targetZ);
						BlockPos support = target.below();
						if (level.isOutsideBuildHeight(support) || level.isOutsideBuildHeight(target) || !level.isPositionEntityTicking(target) || !level.getWorldBorder().isWithinBounds(target)
								|| !level.getBlockState(support).isFaceSturdy(level, support, Direction.UP))
							continue;
						AABB box = entity.getBoundingBox().move(targetX - entity.getX(), targetY - entity.getY(), targetZ - entity.getZ());
						if (level.getWorldBorder().isWithinBounds(box) && level.noCollision(entity, box))
							return new Vec3(targetX, targetY, targetZ);
					}
				}
			}
		}
		return null;
	}

	private static UUID owner(TamableAnimal entity) {
		// A stored owner UUID is ignored unless the entity is tamed.
		return entity.isTame() ? entity.getOwnerUUID() : null;
	}

	static boolean isCompanion(Entity entity) {
		return form(entity) != null;
	}

	/**
	 * Only `MaloEntity` instances of the three registered types count; any other type gives null.
	 */
	private static Form form(Entity entity) {
		if (!(entity instanceof MaloEntity))
			return null;
		if (entity.getType() == MaloScpMod.MALO.get())
			return Form.MALO;
		if (entity.getType() == MaloScpMod.INVISIBLE.get())
			return Form.INVISIBLE;
		if (entity.getType() == MaloScpMod.MORE_VISIBLE.get())
			return Form.MORE_VISIBLE;
		return null;
	}

	private static String dimension(ServerLevel level) {
		// The dimension key's text form, compared as a string with `Bond.dimension`.
		return level.dimension().location().toString();
	}

	private enum Form {
		MALO, INVISIBLE, MORE_VISIBLE;

		EntityType<? extends TamableAnimal> type() {
			return switch (this) {
				case MALO -> MaloScpMod.MALO.get();
				case INVISIBLE -> MaloScpMod.INVISIBLE.get();
				case MORE_VISIBLE -> MaloScpMod.MORE_VISIBLE.get();
			};
		}

		/**
		 * Unknown or missing names give null; `load` then drops the entry, or for `RequestedForm`
		 * leaves no request.
		 */
		static Form read(String value) {
			for (Form kind : values()) {
				if (kind.name().equals(value))
					return kind;
			}
			return null;
		}
	}

	/**
	 * One per owner. `entity` may name no existing entity yet, as after `advancePhone` from stage
	 * 0.
	 */
	private static final class Bond {
		final UUID entity;
		final Form form;
		final String dimension;
		boolean seated;
		boolean recallPending;
		int phoneStage;
		int phoneWait;
		long nextSong;
		/**
		 * Weak so the bond never keeps an entity in memory; it is not saved and is set only after
		 * a spawn or taming.
		 */
		WeakReference<TamableAnimal> liveSpawn;
		/**
		 * A form change still to be done; null, or equal to `form`, means none.
		 */
		Form requested;
		final MaloActivities.State activities = new MaloActivities.State();
		final List<ItemStack> recoveredItems = new ArrayList<>();

		Bond(UUID entity, Form form, String dimension, boolean seated) {
			this.entity = entity;
			this.form = form;
			this.dimension = dimension;
			this.seated = seated;
			// Starting stage by form: MALO 5, INVISIBLE 1, MORE_VISIBLE 4; `load` overrides it
			// when a stage was saved.
			this.phoneStage = switch (form) {
				case MALO -> 5;
				case INVISIBLE -> 1;
				case MORE_VISIBLE -> 4;
			};
		}
	}

	private static final class Bonds extends SavedData {
		final Map<UUID, Bond> entries = new HashMap<>();

		static Bonds get(MinecraftServer server) {
			// Kept in the overworld's storage, so one map serves all dimensions; `computeIfAbsent`
			// loads the saved file or starts empty.
			return server.overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(Bonds::new, Bonds::load, null), "malo_scp_companions");
		}

		static Bonds load(CompoundTag tag, HolderLookup.Provider provider) {
			Bonds data = new Bonds();
			for (String key : tag.getAllKeys()) {
				CompoundTag saved = tag.getCompound(key);
				Form kind = Form.read(saved.getString("Form"));
				// Entries without a known form or both UUIDs are skipped; the owner comes from the
				// `Owner` UUID, not the tag key.
				if (kind == null || !saved.hasUUID("Entity") || !saved.hasUUID("Owner"))
					continue;
				// With no `Seated` key, a positive `SitUntil` counts as seated.
				boolean seated = saved.contains("Seated") ? saved.getBoolean("Seated") : saved.getLong("SitUntil") > 0L;
				Bond bond = new Bond(saved.getUUID("Entity"), kind, saved.getString("Dimension"), seated);
				bond.requested = Form.read(saved.getString("RequestedForm"));
				bond.recallPending = saved.getBoolean("RecallPending");
				if (saved.contains("PhoneStage"))
					bond.phoneStage = Math.max(1, Math.min(5, saved.getInt("PhoneStage")));
				// Stage is clamped to 1..5 and the wait to 0..6200, and the wait is forced to 0 at
				// stage 5 so no countdown runs past the last stage.
				bond.phoneWait = bond.phoneStage < 5 ? Math.max(0, Math.min(PHONE_WAIT, saved.getInt("PhoneWait"))) : 0;
				bond.nextSong = saved.getLong("PhoneSong");
				bond.activities.tradeReadyAt = saved.getLong("TradeReadyAt");
				bond.activities.summonReadyAt = saved.getLong("SummonReadyAt");
				bond.activities.supportReadyAt = saved.getLong("SupportReadyAt");
				bond.activities.fireReadyAt = saved.getLong("FireReadyAt");
				bond.activities.foodReadyAt = saved.getLong("FoodReadyAt");
				bond.activities.guardReadyAt = saved.getLong("GuardReadyAt");
				bond.activities.nextFoodRoll = saved.getLong("NextFoodRoll");
				bond.activities.nextGuardRoll = saved.getLong("NextGuardRoll");
				for (Tag raw : saved.getList("RecoveredItems", Tag.TAG_COMPOUND)) {
					Tag item = raw;
					// Stacks stored with a `Count` key are run through the data fixer from the
					// fixed source version to the current one before parsing. Empty or unparseable
					// stacks are dropped.
					if (((CompoundTag) raw).contains("Count")) {
						item = DataFixers.getDataFixer().update(References.ITEM_STACK, new Dynamic<>(NbtOps.INSTANCE, raw), 3465, SharedConstants.getCurrentVersion().getDataVersion().getVersion()).getValue();
					}
					ItemStack.parse(provider, item).filter(stack -> !stack.isEmpty()).ifPresent(bond.recoveredItems::add);
				}
				data.entries.put(saved.getUUID("Owner"), bond);
			}
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
			// Each bond is stored under its owner's UUID string. `RecallPending`, `RecoveredItems`
			// and `RequestedForm` are written only when set, and `load` reads them back as false,
			// empty or null.
			entries.forEach((owner, bond) -> {
				CompoundTag saved = new CompoundTag();
				saved.putUUID("Owner", owner);
				saved.putUUID("Entity", bond.entity);
				saved.putString("Form", bond.form.name());
				saved.putString("Dimension", bond.dimension);
				saved.putBoolean("Seated", bond.seated);
				if (bond.recallPending)
					saved.putBoolean("RecallPending", true);
				saved.putInt("PhoneStage", bond.phoneStage);
				saved.putInt("PhoneWait", bond.phoneWait);
				saved.putLong("PhoneSong", bond.nextSong);
				saved.putLong("TradeReadyAt", bond.activities.tradeReadyAt);
				saved.putLong("SummonReadyAt", bond.activities.summonReadyAt);
				saved.putLong("SupportReadyAt", bond.activities.supportReadyAt);
				saved.putLong("FireReadyAt", bond.activities.fireReadyAt);
				saved.putLong("FoodReadyAt", bond.activities.foodReadyAt);
				saved.putLong("GuardReadyAt", bond.activities.guardReadyAt);
				saved.putLong("NextFoodRoll", bond.activities.nextFoodRoll);
				saved.putLong("NextGuardRoll", bond.activities.nextGuardRoll);
				if (!bond.recoveredItems.isEmpty()) {
					ListTag items = new ListTag();
					for (ItemStack stack : bond.recoveredItems)
						items.add(stack.save(provider));
					saved.put("RecoveredItems", items);
				}
				if (bond.requested != null)
					saved.putString("RequestedForm", bond.requested.name());
				tag.put(owner.toString(), saved);
			});
			return tag;
		}
	}

	private static void maloMarkPhoneSupport(ServerPlayer player) {
		// Kept in the player's persistent data, so it outlives respawns until
		// `maloAwardPhoneSupport` clears it.
		player.getPersistentData().putBoolean("MaloPhoneSupportPending", true);
	}

	private static void maloNormalizePhone(ServerPlayer player, Bonds data, Bond bond) {
		// A MORE_VISIBLE bond, or an invisible one at stage 4 or later, is moved to stage 5 with
		// MALO requested. The second test skips bonds already there, so this runs only until the
		// form changes or the request is set.
		if ((bond.form == Form.MORE_VISIBLE || bond.form == Form.INVISIBLE && bond.phoneStage >= 4) && (bond.phoneStage != 5 || bond.requested != Form.MALO)) {
			bond.phoneStage = 5;
			bond.phoneWait = 0;
			maloMarkPhoneSupport(player);
			bond.requested = Form.MALO;
			data.setDirty();
		}
	}

	/**
	 * Awards the criterion only once a live MALO-form companion exists. The flag is removed only
	 * after the award, so a missing advancement leaves it for a later try.
	 */
	private static void maloAwardPhoneSupport(ServerPlayer player, TamableAnimal entity) {
		if (!player.getPersistentData().getBoolean("MaloPhoneSupportPending") || entity == null || !entity.isAlive() || form(entity) != Form.MALO)
			return;
		AdvancementHolder advancement = player.getServer().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("malo_scp", "pleasesubscribe"));
		if (advancement == null)
			return;
		player.getAdvancements().award(advancement, "pleasesubscribe_0");
		player.getPersistentData().remove("MaloPhoneSupportPending");
	}

}
