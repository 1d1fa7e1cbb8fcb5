/*
 * Exercises the tamable companion by feeding text commands such as spawn, give, interact, tick and
 * tp to a console, then inspecting entities and the console's text output. Some tests start a
 * second console so they can check a player with different state. The helpers spawn an entity by
 * parsing its number from the output, tame it with a cookie, and read the sit attribute's base
 * value, where 1.0 means seated and 0.0 standing. The save tests take the server's save compound,
 * edit it and restart the server from the copy.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.standin.Console;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

/** Jobs 3 to 13 and 18: part 002's companion, driven from the console as a player would. */
class CompanionTest {
	/**
	 * JUnit Jupiter makes a new instance for each test method by default, so every test starts
	 * from its own console and world.
	 */
	private final Console console = Console.start();

	private int spawn(String type, double x, double y, double z) {
		// The (?s) flag lets the dot match newlines, so the whole output collapses to the digits
		// after "spawned #". If that marker is missing, the unchanged text reaches parseInt, which
		// throws NumberFormatException.
		return Integer.parseInt(console.run("spawn " + type + " " + x + " " + y + " " + z).replaceAll("(?s).*spawned #(\\d+).*", "$1"));
	}

	private TamableAnimal tamed(double x, double y, double z) {
		int number = spawn("malo_scp:malo", x, y, z);
		// Three cookies are given and one interaction is made. The first test sees two left, so
		// taming uses one.
		console.run("give minecraft:cookie 3", "interact " + number);
		return (TamableAnimal) console.entity(number);
	}

	private List<MaloEntity> companions() {
		// The search box is the player's bounding box grown by 100 on every side. The isAlive
		// filter drops discarded or removed companions from the list.
		return console.server().overworld().getEntitiesOfClass(MaloEntity.class, console.player().getBoundingBox().inflate(100), Entity::isAlive);
	}

	private double sit(TamableAnimal animal) {
		// Reads the base value, not the modified value. The tests treat 1.0 as seated and 0.0 as
		// standing.
		return animal.getAttribute(MaloScpMod.SIT).getBaseValue();
	}

	@Test
	void cookieTamesOneCompanionAndUpgradesAnInvisibleBond() {
		TamableAnimal first = tamed(2, 64, 0);
		assertTrue(first.isOwnedBy(console.player()));
		// Three cookies minus the one spent on taming leaves 2.
		assertEquals(2, console.player().getMainHandItem().getCount());
		int second = spawn("malo_scp:malo", 0, 64, 2);
		// The refusal arrives as a chat line. The second malo stays untamed and no cookie is
		// spent, so the count is still 2.
		String refused = console.run("interact " + second);
		assertTrue(refused.contains("chat to Player: You already have a companion."), refused);
		assertFalse(((TamableAnimal) console.entity(second)).isTame());
		assertEquals(2, console.player().getMainHandItem().getCount());

		// This player has no companion yet. Pressing phone button 0 and then button 4 installs the
		// invisible form.
		Console other = Console.start();
		other.run("give malo_scp:phone", "use", "button 0", "button 4", "tick 5");
		MaloEntity invisible = other.server().overworld().getEntitiesOfClass(MaloEntity.class, other.player().getBoundingBox().inflate(10), Entity::isAlive).get(0);
		assertEquals(MaloScpMod.INVISIBLE.get(), invisible.getType());
		int malo = Integer.parseInt(other.run("spawn malo_scp:malo 3 64 3").replaceAll("(?s).*spawned #(\\d+).*", "$1"));
		// Taming a real malo while the invisible bond exists removes the invisible entity and sets
		// the phone stage to 1.
		other.run("give minecraft:cookie", "interact " + malo);
		assertTrue(invisible.isRemoved());
		assertTrue(((TamableAnimal) other.entity(malo)).isOwnedBy(other.player()));
		assertEquals(1, MaloCompanion.phoneStage(other.player()));
	}

	@Test
	void ownersCookieHealsFourBelowMaxHealthOnly() {
		TamableAnimal malo = tamed(2, 64, 0);
		// The cookie heals 100 to 104 and leaves one cookie. At 120, the maximum, the cookie is
		// refused and not consumed.
		console.run("health 100 " + malo.getId(), "interact " + malo.getId());
		assertEquals(104.0F, malo.getHealth());
		assertEquals(1, console.player().getMainHandItem().getCount());
		console.run("health 120 " + malo.getId(), "interact " + malo.getId());
		assertEquals(120.0F, malo.getHealth());
		assertEquals(1, console.player().getMainHandItem().getCount());
	}

	@Test
	void ownersEmptyHandTogglesSittingAndNobodyElses() {
		TamableAnimal malo = tamed(2, 64, 0);
		// The owner first moves 6 blocks away and waits. Holding air makes the interaction an
		// empty-hand one, and the sit order must then also end navigation and clear the target.
		console.run("tp 8 64 0", "tick 10", "give minecraft:air", "interact " + malo.getId());
		assertEquals(1.0, sit(malo));
		assertTrue(malo.isOrderedToSit() && malo.getNavigation().isDone() && malo.getTarget() == null);
		console.run("tick 40");
		assertTrue(malo.isInSittingPose());
		// A stranger built directly as a ServerPlayer interacts with the main hand. The sit value
		// must stay at 1.0 because only the owner's interaction toggles it.
		ServerPlayer stranger = new ServerPlayer(console.server(), console.player().serverLevel(), "Stranger", new PlayerAdvancements());
		stranger.moveTo(3, 64, 0);
		stranger.interactOn(malo, InteractionHand.MAIN_HAND);
		assertEquals(1.0, sit(malo));
		// The owner's second empty-hand interaction stands the companion up again.
		console.run("interact " + malo.getId());
		assertEquals(0.0, sit(malo));
		assertFalse(malo.isOrderedToSit());
	}

	@Test
	void companionTakesNoDamageAndTheOtherFormsKeepTheirRules() {
		TamableAnimal malo = tamed(2, 64, 0);
		// A hit from a stone sword leaves the companion at its full 120 health.
		console.run("give minecraft:stone_sword", "attack " + malo.getId());
		assertEquals(120.0F, malo.getHealth());
		int invisable = spawn("malo_scp:invisable", 2, 64, 2), watcher = spawn("malo_scp:justlookingmalo", -2, 64, 2);
		// One batch of commands offers a cookie to the invisable form and to the watcher, then a
		// lead to the watcher and to the companion. The list output after 40 ticks is then
		// checked.
		String output = console.run("give minecraft:cookie", "interact " + invisable, "interact " + watcher, "give minecraft:lead", "interact " + watcher,
				"interact " + malo.getId(), "tick 40", "list");
		// The invisable form keeps full health, sit 0.0, no AI and invisibility, and its
		// interaction reports pass.
		assertTrue(output.contains("#" + invisable + " malo_scp:invisable at 2.00 64.00 2.00 in minecraft:overworld health 120.0/120.0 malo_scp:sit=0.0 no-ai invisible\n"), output);
		assertTrue(output.contains("interact #" + invisable + " malo_scp:invisable: pass"), output);
		assertFalse(((TamableAnimal) console.entity(watcher)).isTame());
		// No entity in the list is leashed, so neither the watcher nor the companion took the
		// lead.
		assertFalse(output.contains("leashed"), output);
		// The lead now in hand is not food to the companion, and it cannot be leashed at all.
		assertFalse(malo.isFood(console.player().getMainHandItem()) || malo.canBeLeashed());
	}

	@Test
	void tameCompanionHealsEvery80TicksAndSometimesTeleportsOntoItsTarget() {
		MaloEntity malo = (MaloEntity) tamed(2, 64, 0);
		// Ticks exactly to the companion's next multiple of 80. For example, with tickCount 13, 80
		// - 13 = 67 ticks reach 80, so one heal of 1 takes health from 100 to 101.
		console.run("health 100 " + malo.getId(), "tick " + (80 - malo.tickCount % 80));
		assertEquals(101.0F, malo.getHealth());
		int golem = spawn("minecraft:iron_golem", 14, 64, 0);
		// The owner is hurt with a mob_attack from the golem, and one tick later the companion is
		// targeting that golem.
		console.run("hurt 1 mob_attack " + golem, "tick 1");
		assertEquals(console.entity(golem), malo.getTarget());
		// Builds a two-high stone wall at x 8, from z -4 to 4, between the companion at x 2 and
		// the golem at x 14.
		for (int z = -4; z <= 4; z++)
			console.run("setblock 8 64 " + z + " minecraft:stone", "setblock 8 65 " + z + " minecraft:stone");
		boolean teleported = false;
		// The teleport happens only sometimes, so the flag is polled after each single tick for up
		// to 1500 ticks, stopping at the first one seen.
		for (int tick = 0; tick < 1500 && !teleported; tick++) {
			console.run("tick 1");
			teleported = malo.hasRecentCombatTeleport();
		}
		assertTrue(teleported);
		assertTrue(malo.getX() > 8);
	}

	@Test
	void secondCompanionIsRefusedAndSeatedSurvivesReloadUntilDiscarded() {
		TamableAnimal malo = tamed(2, 64, 0);
		// This intruder is created directly, owned by the same player and tamed, and
		// addFreshEntity must refuse it.
		TamableAnimal intruder = MaloScpMod.MALO.get().create(console.player().level());
		intruder.setOwnerUUID(console.player().getUUID());
		intruder.setTame(true, true);
		assertFalse(console.player().level().addFreshEntity(intruder));
		UUID id = malo.getUUID();
		// The companion is seated, then reloaded. The loaded one must keep the same UUID and the
		// sit value 1.0.
		console.run("give minecraft:air", "interact " + malo.getId(), "reload", "tick 10");
		MaloEntity loaded = companions().get(0);
		assertEquals(id, loaded.getUUID());
		assertEquals(1.0, sit(loaded));
		// After the seated companion is discarded, a new one appears within 5 ticks, standing and
		// with a new UUID.
		loaded.discard();
		console.run("tick 5");
		assertEquals(0.0, sit(companions().get(0)));
		assertNotEquals(id, companions().get(0).getUUID());
	}

	@Test
	void companionFollowsTeleportsAndIsRespawnedBesideItsOwner() {
		TamableAnimal malo = tamed(2, 64, 0);
		// A 12-block move is followed on foot within 40 ticks. A 66-block jump ends with the
		// companion landing beside the owner within 5 ticks.
		console.run("tp 14 64 0", "tick 40");
		assertTrue(malo.distanceTo(console.player()) < 6, "walked after the owner");
		console.run("tp 80 64 0", "tick 5");
		assertTrue(malo.distanceTo(console.player()) < 4, "landed beside the owner");
		// A standing companion that is discarded is respawned next to the owner.
		malo.discard();
		console.run("tick 5");
		assertTrue(companions().get(0).distanceTo(console.player()) < 4);
		// After being seated and then unloaded to its chunk, the companion is not respawned.
		console.run("give minecraft:air", "interact " + companions().get(0).getId());
		companions().get(0).remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		console.run("tick 10");
		assertTrue(companions().isEmpty(), "a seated companion is not respawned");
		Console other = Console.start();
		// On a second console, a companion tamed in the overworld is removed when its owner moves
		// to the nether. Exactly one live companion then appears within 4 blocks of the owner
		// there.
		TamableAnimal traveller = (TamableAnimal) other.entity(Integer.parseInt(other.run("spawn malo_scp:malo 2 64 0").replaceAll("(?s).*spawned #(\\d+).*", "$1")));
		other.run("give minecraft:cookie", "interact " + traveller.getId(), "dim minecraft:the_nether", "tick 5");
		assertTrue(traveller.isRemoved());
		assertEquals(1, other.player().serverLevel().getEntitiesOfClass(MaloEntity.class, other.player().getBoundingBox().inflate(4), Entity::isAlive).size());
	}

	@Test
	void chatRecallBringsTheCompanionAndWaitsForRoom() {
		TamableAnimal malo = tamed(2, 64, 0);
		// The recall text has surrounding spaces and mixed case, yet it still brings the seated
		// companion within 3 blocks and stands it up.
		console.run("give minecraft:air", "interact " + malo.getId(), "tp 20 64 0", "say  mAl0 ");
		assertTrue(malo.distanceTo(console.player()) < 3);
		assertEquals(0.0, sit(malo));
		// While the owner flies at height 330 the recall is held back, so the companion stays more
		// than 200 blocks away. Once the owner is on the ground at x 40, it arrives within 5
		// ticks.
		console.run("fly on", "tp 0 330 0", "say Malo", "tick 10");
		assertTrue(malo.distanceTo(console.player()) > 200, "no room: the recall waits");
		console.run("fly off", "tp 40 64 0", "tick 5");
		assertTrue(malo.distanceTo(console.player()) < 3);
	}

	@Test
	void ownersDropsAreKeptByAVisibleCompanionAndHandedBack() {
		tamed(2, 64, 0);
		// The player dies holding a sword, and no item entity shows up in the output. After 40
		// ticks the chat line appears and the sword is back in the first inventory slot.
		String death = console.run("give minecraft:stone_sword", "kill");
		assertFalse(death.contains("minecraft:item"), death);
		String back = console.run("tick 40");
		assertTrue(back.contains("chat to Player: MalO saved your items and is returning them."), back);
		assertTrue(console.player().getInventory().items.get(0).is(net.minecraft.world.item.Items.STONE_SWORD));
		Console alone = Console.start();
		// On a fresh console with no companion, the death output lists a new entity ("+ #") for
		// the dropped sword.
		assertTrue(alone.run("give minecraft:stone_sword", "kill").contains("+ #"), "without a companion the sword falls");
	}

	@Test
	void companionCannotRideAndIsReleasedFromALead() {
		TamableAnimal malo = tamed(2, 64, 0);
		Entity zombie = console.entity(spawn("minecraft:zombie", 4, 64, 0));
		assertFalse(malo.startRiding(zombie));
		malo.setLeashedTo(console.player(), true);
		console.run("tick 1");
		assertFalse(malo.isLeashed());
	}

	@Test
	void companionBelowTheWorldIsRespawnedBesideItsOwner() {
		TamableAnimal fallen = tamed(0, -70, 3);
		console.run("tick 6");
		assertTrue(fallen.isRemoved());
		assertTrue(companions().get(0).distanceTo(console.player()) < 3);
	}

	@Test
	void bondsAreSavedAndLegacyStacksComeBackThroughTheDataFixer() {
		tamed(2, 64, 0);
		CompoundTag save = console.server().save();
		// Bonds are saved under Levels, then minecraft:overworld, data, malo_scp_companions and
		// data, keyed by the owner's UUID string, with the form stored by name.
		CompoundTag bonds = save.getCompound("Levels").getCompound("minecraft:overworld").getCompound("data").getCompound("malo_scp_companions").getCompound("data");
		CompoundTag bond = bonds.getCompound(console.player().getUUID().toString());
		assertEquals("MALO", bond.getString("Form"));
		// An item in the layout with a byte Count of 3 is put into RecoveredItems. After a restart
		// from the edited save, it must come back as three cookies picked up by the player.
		CompoundTag legacy = new CompoundTag();
		legacy.putString("id", "minecraft:cookie");
		legacy.put("Count", ByteTag.valueOf((byte) 3));
		ListTag items = new ListTag();
		items.add(legacy);
		bond.put("RecoveredItems", items);
		console.startServer(save);
		String output = console.run("tick 40");
		assertTrue(output.contains("picked up 3 minecraft:cookie by Player"), output);
	}

	@Test
	void savedBondsSkipBrokenEntriesFallBackToSitUntilAndClampThePhoneStage() {
		// One bond is loaded per case. WOLF gives stage 0 and no companion. A SitUntil of 100
		// turns stage 0 into 1 and respawns nothing. Stage 9 comes back as 5 with a companion
		// respawned. A bond without an Entity UUID gives stage 0 and no companion.
		assertEquals(List.of("0 none", "1 none", "5 respawned", "0 none"), List.of(afterLoading("WOLF", true, 0L, 3), afterLoading("MALO", true, 100L, 0),
				afterLoading("MALO", true, 0L, 9), afterLoading("MALO", false, 0L, 3)));
	}

	/** The phone stage, and whether a companion was respawned, after loading one saved bond. */
	private static String afterLoading(String form, boolean withEntity, long sitUntil, int phoneStage) {
		Console console = Console.start();
		CompoundTag save = console.server().save();
		CompoundTag saved = new CompoundTag();
		saved.putUUID("Owner", console.player().getUUID());
		if (withEntity)
			saved.putUUID("Entity", UUID.randomUUID());
		saved.putString("Form", form);
		saved.putLong("SitUntil", sitUntil);
		saved.putInt("PhoneStage", phoneStage);
		// The bond goes under the key "entry" inside data, and the whole malo_scp_companions
		// compound in the overworld's data is replaced by it.
		CompoundTag bonds = new CompoundTag(), file = new CompoundTag();
		bonds.put("entry", saved);
		file.put("data", bonds);
		save.getCompound("Levels").getCompound("minecraft:overworld").getCompound("data").put("malo_scp_companions", file);
		console.startServer(save);
		console.run("tick 10");
		// Any live MaloEntity in a box grown by 9 around the player counts as a respawn.
		boolean respawned = !console.server().overworld().getEntitiesOfClass(MaloEntity.class, console.player().getBoundingBox().inflate(9), Entity::isAlive).isEmpty();
		return MaloCompanion.phoneStage(console.player()) + (respawned ? " respawned" : " none");
	}
}
