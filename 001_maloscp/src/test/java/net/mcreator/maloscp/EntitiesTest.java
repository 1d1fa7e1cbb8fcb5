/*
 * Checks the three malo_scp mobs end to end in a console-run world: helpers spawn by parsing the
 * printed entity number, tame by feeding golden carrots, and read SIT and AvoidEntityGoal counts.
 * Each test builds its scene with commands, ticks it, and asserts on printed output or entity
 * state, reaching private goal code by reflection where needed.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

import net.mcreator.maloscp.entity.InvisableEntity;
import net.mcreator.maloscp.entity.MaloEntity;
import net.mcreator.maloscp.init.MaloScpModAttributes;
import net.minecraft.server.standin.Console;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;

/** Jobs 22 to 25: part 001's three entities and SoundstuffProcedure, from the console. */
class EntitiesTest {
	private final Console console = Console.start();

	private int spawn(String type, double x, double y, double z) {
		// The regex keeps only the digits after "spawned #"; (?s) lets .* cross line breaks, and
		// if the text is missing the whole output reaches parseInt, which throws
		// NumberFormatException.
		return Integer.parseInt(console.run("spawn " + type + " " + x + " " + y + " " + z).replaceAll("(?s).*spawned #(\\d+).*", "$1"));
	}

	/** Feeds golden carrots to new ones until one is tamed; each try uses a carrot and plays event 7 or 6. */
	private TamableAnimal tamed(String type) {
		// Up to 30 fresh spawns at 3 64 0; the AssertionError is thrown only if none of them
		// tames.
		for (int attempt = 0; attempt < 30; attempt++) {
			int number = spawn(type, 3, 64, 0);
			String fed = console.run("give minecraft:golden_carrot 2", "interact " + number);
			// Each try gives 2 carrots and expects 1 left, so every feed, taming or not, uses
			// exactly one.
			assertEquals(1, console.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).getCount(), fed);
			// Exactly one of the two events must appear: true != false passes, while both or
			// neither fails.
			assertTrue(fed.contains("entity event 7") != fed.contains("entity event 6"), fed);
			TamableAnimal animal = (TamableAnimal) console.entity(number);
			if (fed.contains("entity event 7") && animal.m_21824_())
				return animal;
			// The untamed animal goes to m_146870_, so the next try feeds a fresh spawn.
			animal.m_146870_();
		}
		throw new AssertionError("never tamed");
	}

	private double sit(LivingEntity entity) {
		return entity.m_21051_(MaloScpModAttributes.SIT.get()).m_22135_();
	}

	private int avoidGoals(Mob mob) {
		return (int) mob.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(AvoidEntityGoal.class::isInstance).count();
	}

	@Test
	void goldenCarrotTamesAndTheOwnersEmptyHandFlipsSitting() {
		int wild = spawn("malo_scp:malo", 0, 64, 3);
		String cookie = console.run("give minecraft:cookie", "interact " + wild);
		assertFalse(cookie.contains("entity event"), cookie);
		assertEquals(1, console.player().m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).getCount());
		TamableAnimal malo = tamed("malo_scp:malo");
		console.run("give minecraft:air", "tp 11 64 0");
		// Ticks one at a time, at most 40, until m_26571_ turns false, which the next assertion
		// reads as walking.
		for (int tick = 0; tick < 40 && ((Mob) malo).m_21573_().m_26571_(); tick++)
			console.run("tick 1");
		assertFalse(((Mob) malo).m_21573_().m_26571_(), "walks after its owner");
		console.run("interact " + malo.getId());
		assertEquals(1.0, sit(malo));
		console.run("tick 1");
		assertTrue(((Mob) malo).m_21573_().m_26571_() && ((Mob) malo).m_5448_() == null, "sitting stops it and clears its target");
		// The distance while seated is the baseline; after 60 more ticks it may change by at most
		// 0.5.
		double seatedAt = malo.m_20270_(console.player());
		console.run("tick 60");
		assertEquals(seatedAt, malo.m_20270_(console.player()), 0.5, "the goals hold while it sits");
		console.run("interact " + malo.getId(), "tick 60");
		assertEquals(0.0, sit(malo));
		assertTrue(malo.m_20270_(console.player()) < 8, "follows again");
		console.run("give minecraft:stone_sword", "attack " + malo.getId());
		// m_21223_ must still read 120 after the owner's stone sword hit.
		assertEquals(120.0F, malo.m_21223_());
	}

	@Test
	void farOwnerIsReachedAndALeashedMaloStillWalksToIt() {
		TamableAnimal malo = tamed("malo_scp:malo");
		console.run("tp 25 64 0", "tick 1");
		assertTrue(malo.m_20270_(console.player()) < 1, "teleported to its owner 25 blocks away");
		console.run("give minecraft:lead", "interact " + malo.getId(), "tp 35 64 0", "tick 100");
		assertTrue(((Mob) malo).isLeashed());
		assertTrue(malo.m_20270_(console.player()) < 8, "walked toward its owner 10 blocks away: " + malo.m_20270_(console.player()));
		// Going 300 blocks off for a tick and back must not leave the malo removed.
		console.run("tp 300 64 0", "tick 1", "tp 35 64 0");
		assertFalse(malo.isRemoved(), "never despawns");
	}

	@Test
	void retargetsToTheOwnersAttackerElseToTheMobTheOwnerHit() {
		TamableAnimal malo = tamed("malo_scp:malo");
		int hit = spawn("minecraft:zombie", -6.5, 64, 0.5), attacker = spawn("minecraft:zombie", 0.5, 64, 6.5);
		// A stone wall at x -4, 3 high and 5 wide, stands between the malo near x 3 and the hit
		// zombie at x -6.5.
		for (int y = 64; y <= 66; y++)
			for (int z = -2; z <= 2; z++)
				console.run("setblock -4 " + y + " " + z + " minecraft:stone");
		console.run("give minecraft:stone_sword", "attack " + hit, "tick 2");
		assertEquals(console.entity(hit), ((Mob) malo).m_5448_(), "the mob the owner hit, though out of sight");
		console.run("hurt 1 mob_attack " + attacker, "tick 2");
		assertEquals(console.entity(attacker), ((Mob) malo).m_5448_(), "the owner's attacker comes first");
	}

	/**
	 * Ticks in windows of 8400, at most 12, until one window prints a five-cookie item; only the
	 * last window's output is kept.
	 */
	@Test
	void dropsFiveCookiesOnAHalfRollEvery8400Ticks() {
		tamed("malo_scp:malo");
		String dropped = "";
		for (int window = 0; window < 12 && !dropped.contains("(5 minecraft:cookie)"); window++)
			dropped = console.run("tick 8400");
		assertTrue(dropped.contains("minecraft:item (5 minecraft:cookie)"), "no cookies in 12 windows");
	}

	/**
	 * Checks m_6639_ against the test's width: 0.6 times 0.924 is 0.5544, doubled 1.1088, squared
	 * 1.22943744, plus 0.6 gives about 1.8294, within 1e-6.
	 */
	@Test
	void meleeReachComesFromTheTwoWidths() throws ReflectiveOperationException {
		MaloEntity malo = (MaloEntity) console.entity(spawn("malo_scp:malo", 3, 64, 0));
		LivingEntity zombie = (LivingEntity) console.entity(spawn("minecraft:zombie", 5, 64, 0));
		MeleeAttackGoal melee = (MeleeAttackGoal) malo.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(MeleeAttackGoal.class::isInstance).findFirst().orElseThrow();
		// getDeclaredMethod looks only at the goal's runtime class, so m_6639_ must be declared
		// there, not only inherited.
		Method reach = melee.getClass().getDeclaredMethod("m_6639_", LivingEntity.class);
		reach.setAccessible(true);
		float width = 0.6F * 0.924F;
		assertEquals(width * 2.0 * width * 2.0 + 0.6F, (double) reach.invoke(melee, zombie), 1.0E-6);
	}

	@Test
	void invisableSpawnsInvisibleTurnsMorevissibleWhenTouchedAndCannotBePushed() {
		InvisableEntity invisable = (InvisableEntity) console.entity(spawn("malo_scp:invisable", 5, 64, 0));
		assertTrue(invisable.isInvisible());
		// This zombie overlaps it at 0.2 blocks; after a tick the invisable's x must still be
		// exactly 5.0.
		LivingEntity zombie = (LivingEntity) console.entity(spawn("minecraft:zombie", 5.2, 64, 0));
		console.run("tick 1");
		assertEquals(5.0, invisable.m_20185_(), "not pushed by the zombie standing in it");
		zombie.m_146870_();
		String touched = console.run("tp 4 64 0", "tick 1");
		// The morevissible appears at the block centre and the invisable is removed, matching
		// InvisablePlayerCollidesWithThisEntityProcedure.
		assertTrue(invisable.isRemoved() && touched.contains("malo_scp:morevissible at 5.50 64.00 0.50"), touched);
	}

	@Test
	void invisableAndMorevissibleTameSitAndPlaySongsEvery4000Ticks() {
		for (String type : new String[] {"malo_scp:invisable", "malo_scp:morevissible"}) {
			TamableAnimal animal = tamed(type);
			// Its random stroll still runs while it sits; the owner stands clear, as a touch turns an invisable into a morevissible.
			console.run("give minecraft:air", "interact " + animal.getId(), "tp 0 64 -8");
			if (type.endsWith("morevissible")) {
				// A morevissible's click leaves SIT at 0, so the test sets it to 1 through
				// m_22100_ directly.
				assertEquals(0.0, sit(animal), "a morevissible has no click to sit");
				animal.m_21051_(MaloScpModAttributes.SIT.get()).m_22100_(1);
			}
			assertEquals(1.0, sit(animal), type);
			String songs = console.run("tick 8000");
			// split with limit -1 keeps trailing empties, so pieces minus one is the exact match
			// count, even when the last match ends the output.
			assertEquals(2, songs.split("sound malo_scp:pleasefix at ", -1).length - 1, songs);
			animal.m_146870_();
		}
	}

	@Test
	void invisableStopsWhenSeatedAndChasesTheOwnersAttacker() {
		TamableAnimal invisable = tamed("malo_scp:invisable");
		console.run("give minecraft:air", "tp 11 64 0");
		for (int tick = 0; tick < 40 && ((Mob) invisable).m_21573_().m_26571_(); tick++)
			console.run("tick 1");
		assertFalse(((Mob) invisable).m_21573_().m_26571_(), "walks after its owner");
		console.run("interact " + invisable.getId(), "tick 1");
		assertTrue(((Mob) invisable).m_21573_().m_26571_(), "sitting stops it");
		int attacker = spawn("minecraft:zombie", 4.5, 64, 8.5);
		// The second click stands it back up in the same run as the hurt, so one tick later it has
		// the attacker as m_5448_ and a path.
		console.run("interact " + invisable.getId(), "hurt 1 mob_attack " + attacker, "tick 1");
		assertEquals(console.entity(attacker), ((Mob) invisable).m_5448_());
		assertFalse(((Mob) invisable).m_21573_().m_26571_(), "paths to the owner's attacker");
	}

	@Test
	void joiningResetsTheTimerAndMakesCreepersSkeletonsAndEndermenFleeMalos() {
		InvisableEntity invisable = (InvisableEntity) console.entity(spawn("malo_scp:invisable", 8, 64, 8));
		console.run("tick 100");
		assertEquals(100.0, invisable.getPersistentData().m_128459_("timer"));
		console.run("reload");
		// After reload the entity is found again by class within 20 blocks of the player, not
		// through the old reference.
		InvisableEntity loaded = console.server().overworld().getEntitiesOfClass(InvisableEntity.class, console.player().getBoundingBox().inflate(20)).get(0);
		assertEquals(0.0, loaded.getPersistentData().m_128459_("timer"));
		for (String type : new String[] {"minecraft:creeper", "minecraft:skeleton", "minecraft:enderman"})
			assertEquals(88, avoidGoals((Mob) console.entity(spawn(type, -20, 64, -20))), type);
		Mob zombie = (Mob) console.entity(spawn("minecraft:zombie", -20, 64, 20));
		assertEquals(0, avoidGoals(zombie));
		int malo = spawn("malo_scp:malo", 20, 64, 0);
		Mob creeper = (Mob) console.entity(spawn("minecraft:creeper", 23, 64, 0));
		console.run("tick 30");
		// They start 3 blocks apart at x 20 and 23; more than 6 after 30 ticks means the creeper
		// moved away.
		assertTrue(creeper.m_20270_(console.entity(malo)) > 6, "the creeper fled: " + creeper.m_20270_(console.entity(malo)));
	}
}
