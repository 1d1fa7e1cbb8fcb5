/*
 * Exercises a tamed malo in a console-run world: each test sets the owner's state or the time
 * through commands, ticks until a marker appears in the printed output, and checks what the malo
 * did. The last test reaches private static helpers of MaloActivities and MaloFlight by reflection
 * to pin their boundary values.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.standin.Console;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/** Jobs 16 a to g and 17: Malo's activities and flight, with the rules they rest on. */
class ActivitiesTest {
	private final Console console = Console.start();

	private int spawn(String type, double x, double y, double z) {
		return Integer.parseInt(console.run("spawn " + type + " " + x + " " + y + " " + z).replaceAll("(?s).*spawned #(\\d+).*", "$1"));
	}

	private MaloEntity tamed() {
		int number = spawn("malo_scp:malo", 2, 64, 0);
		// Three cookies, then an emptied hand; unlike EntitiesTest, the taming result is not
		// checked here.
		console.run("give minecraft:cookie 3", "interact " + number, "give minecraft:air");
		return (MaloEntity) console.entity(number);
	}

	/** Ticks one at a time until the output holds the text; returns all that was printed. */
	private String tickUntil(String text, int most) {
		StringBuilder output = new StringBuilder();
		// The search runs over all output so far, so text split across ticks still matches; if
		// most runs out first, the assertion fails.
		for (int tick = 0; tick < most && !output.toString().contains(text); tick++)
			output.append(console.run("tick 1"));
		assertTrue(output.toString().contains(text), "no \"" + text + "\" in " + most + " ticks");
		return output.toString();
	}

	private static Object call(String method, Class<?>[] types, Object... arguments) throws ReflectiveOperationException {
		return call(MaloActivities.class, method, types, arguments);
	}

	private static Object callFlight(String method, Class<?>[] types, Object... arguments) throws ReflectiveOperationException {
		return call(MaloFlight.class, method, types, arguments);
	}

	/**
	 * getDeclaredMethod needs exact parameter types, so int.class and double.class, not wrappers;
	 * the null receiver means only static methods can be called.
	 */
	private static Object call(Class<?> owner, String method, Class<?>[] types, Object... arguments) throws ReflectiveOperationException {
		Method found = owner.getDeclaredMethod(method, types);
		found.setAccessible(true);
		return found.invoke(null, arguments);
	}

	@Test
	void potionsHealALowOwnerAndProtectABurningOne() {
		tamed();
		String thrown = "";
		// Only the last round's output is kept; each round drops the owner from 20 to 6 health and
		// waits 630 ticks, for up to 20 rounds.
		for (int spell = 0; spell < 20 && !thrown.contains("instant_health"); spell++)
			thrown = console.run("health 20", "tick 1", "health 6", "tick 30", "tick 600");
		assertTrue(thrown.contains("potion splashed") && thrown.contains("[minecraft:instant_health 1t]"), thrown);
		String fire = console.run("health 20", "hurt 1 in_fire", "tick 30");
		assertTrue(console.player().hasEffect(MobEffects.FIRE_RESISTANCE), fire);
		// A second fire hurt within 60 ticks must bring no potion; the message puts the wait at 75
		// s.
		assertFalse(console.run("hurt 1 in_fire", "tick 60").contains("potion"), "fire potions wait 75 s");
	}

	@Test
	void hungryOwnerWithoutFoodIsThrownFoodUnlessCarryingSomeOrOnPeaceful() {
		tamed();
		console.run("give minecraft:bread", "food 2");
		// Bread in hand blocks the throw for 2000 ticks.
		assertFalse(console.run("tick 2000").contains("+ #"), "an owner carrying food gets none");
		console.run("give minecraft:air", "difficulty peaceful");
		assertFalse(console.run("tick 2000").contains("+ #"), "none on peaceful");
		console.run("difficulty normal");
		String output = tickUntil("picked up", 4000);
		assertTrue(output.matches("(?s).*\\+ #\\d+ minecraft:item \\((\\d minecraft:bread|1 minecraft:pumpkin_pie|1 minecraft:cake)\\).*"), output);
		console.run("give minecraft:air");
		// 2900 ticks is 145 s at 20 ticks a second, inside the 150 s gap the message names.
		assertFalse(console.run("tick 2900").contains("+ #"), "the next food waits at least 150 s");
	}

	@Test
	void shadowGolemGuardsALowOwnerAgainstThreatsAndVanishes() {
		tamed();
		int creeper = spawn("minecraft:creeper", 6, 64, 0);
		console.run("food 17", "health 5");
		String summoned = tickUntil("malo_scp:shadow_golem", 3000);
		int golem = Integer.parseInt(summoned.replaceAll("(?s).*\\+ #(\\d+) malo_scp:shadow_golem.*", "$1"));
		double distance = console.entity(golem).distanceTo(console.player());
		assertTrue(distance >= 2 && distance <= 4.5, "placed " + distance + " blocks from the owner");
		// The creeper must take 9.75 from a mob_attack by that golem within 200 ticks.
		assertTrue(tickUntil("hurt #" + creeper, 200).contains("hurt #" + creeper + " minecraft:creeper 9.75 (mob_attack by #" + golem + " malo_scp:shadow_golem)"));
		console.run("tp 30 64 0", "tick 5");
		// After the owner jumps 30 blocks, 5 ticks must bring the golem back within 5.
		assertTrue(console.entity(golem).distanceTo(console.player()) < 5, "back beside the owner beyond 16 blocks");
		String gone = tickUntil("- #" + golem, 700);
		assertTrue(gone.contains("particles minecraft:smoke x15"), gone);
		spawn("minecraft:creeper", 34, 64, 0);
		// A new creeper and 3 health repeat the trigger, yet 2000 ticks must show no golem.
		assertFalse(console.run("health 3", "tick 2000").contains("shadow_golem"), "the next guard waits 3600 ticks");
	}

	@Test
	void witherSkeletonsAreSummonedAroundAGroundTargetAndLeaveNothing() {
		MaloEntity malo = tamed();
		int zombie = spawn("minecraft:zombie", 9.5, 64, 0.5);
		// Stone at y 64 and 65 on the eight blocks around x 9 z 0 boxes the zombie into a single
		// column.
		for (int x = 8; x <= 10; x++)
			for (int z = -1; z <= 1; z++)
				if (x != 9 || z != 0)
					console.run("setblock " + x + " 64 " + z + " minecraft:stone", "setblock " + x + " 65 " + z + " minecraft:stone");
		String cast = "";
		// Appends the output of up to 60 rounds, each a zombie hit on the owner plus 50 ticks,
		// until the cast_spell sound appears.
		for (int hit = 0; hit < 60 && !cast.contains("entity.evoker.cast_spell"); hit++)
			cast += console.run("hurt 1 mob_attack " + zombie, "tick 50");
		assertTrue(cast.contains("sound minecraft:entity.evoker.prepare_summon") && cast.contains("particles minecraft:entity_effect"), cast);
		List<WitherSkeleton> summons = console.player().level().getEntitiesOfClass(WitherSkeleton.class, console.player().getBoundingBox().inflate(20));
		assertEquals(3, summons.size());
		for (WitherSkeleton summon : summons) {
			assertEquals(12.0F, summon.getMaxHealth());
			assertTrue(summon.getMainHandItem().is(Items.STONE_SWORD));
		}
		java.util.regex.Matcher placed = java.util.regex.Pattern.compile("\\+ #\\d+ minecraft:wither_skeleton at (\\S+) 64.00 (\\S+)").matcher(cast);
		while (placed.find()) {
			// Ring is the larger of the x and z offsets from the zombie at 9.5, 0.5; a skeleton at
			// 11.50 0.50 gives 2, just outside the stone at 1.
			double ring = Math.max(Math.abs(Double.parseDouble(placed.group(1)) - 9.5), Math.abs(Double.parseDouble(placed.group(2)) - 0.5));
			assertTrue(ring == 2 || ring == 3, "on a ring around the target: " + placed.group());
		}
		WitherSkeleton summon = summons.get(0);
		summon.setTarget(console.player());
		malo.setTarget(summon);
		// Both setTarget calls are refused: the summon keeps the zombie and the malo does not take
		// the summon.
		assertTrue(summon.getTarget() == console.entity(zombie) && malo.getTarget() != summon);
		String killed = console.run("give minecraft:stone_sword", "attack " + summon.getId(), "attack " + summon.getId(), "attack " + summon.getId());
		// Three sword hits kill it with no new entity and no experience line.
		assertTrue(killed.contains("death #" + summon.getId()) && !killed.contains("+ #") && !killed.contains("experience"), killed);
		tickUntil("- #" + summons.get(1).getId(), 420);
	}

	@Test
	void flyingOwnersFightIsJoinedAndEndsTenSecondsAfterTheOwnerStops() {
		tamed();
		LivingEntity golem = (LivingEntity) console.entity(spawn("minecraft:iron_golem", 5, 64, 0));
		String fight = console.run("fly on", "tp 0 66 0", "attack " + golem.getId(), "tick 200");
		// Counts 10.0 hits on the golem by any mob_attack attacker in 200 ticks; 2 to 11 passes.
		long strikes = fight.lines().filter(line -> line.startsWith("hurt #" + golem.getId() + " minecraft:iron_golem 10.0 (mob_attack by #")).count();
		assertTrue(strikes >= 2 && strikes <= 11, fight);
		float health = golem.getHealth();
		console.run("tick 200");
		// Health was taken after the first 200 ticks; 200 more must leave it unchanged.
		assertEquals(health, golem.getHealth(), "no strikes once the fight is over");
	}

	@Test
	void thrownCookieIsTradedForARewardOnceTheCooldownAllows() {
		tamed();
		// A second ServerPlayer throws its own cookie, which must still exist after 60 ticks.
		ServerPlayer stranger = new ServerPlayer(console.server(), console.player().serverLevel(), "Stranger", new PlayerAdvancements());
		ItemEntity theirs = new ItemEntity(console.player().level(), 3, 64, 2, new ItemStack(Items.COOKIE));
		theirs.setThrower(stranger);
		console.player().level().addFreshEntity(theirs);
		assertFalse(console.run("tick 60").contains("- #" + theirs.getId()), "another player's cookie is ignored");
		console.run("give minecraft:cookie 2", "drop");
		String trade = tickUntil("entity.item.pickup", 100);
		// The reward is one of six items, in any single-digit count.
		assertTrue(trade.matches("(?s).*\\+ #\\d+ minecraft:item \\(\\d minecraft:(iron_nugget|gold_nugget|iron_ingot|gold_ingot|amethyst_shard|obsidian)\\).*"), trade);
		assertTrue(trade.contains("particles minecraft:happy_villager") && trade.contains("- #"), trade);
		console.run("drop");
		// The second dropped cookie must not be picked up for 30 ticks; the next pickup must come
		// within 240.
		assertFalse(console.run("tick 30").contains("entity.item.pickup"), "the next trade waits 240 ticks");
		tickUntil("entity.item.pickup", 240);
	}

	@Test
	void companionRestsOnAFreeBedSleepingByNightAndSittingByDay() {
		MaloEntity malo = tamed();
		// The head is at z 1 and the foot at z 2; 13000 falls inside the rest window that
		// isRestTime opens at 12542.
		console.run("setblock 3 64 1 minecraft:red_bed[part=head]", "setblock 3 64 2 minecraft:red_bed[part=foot]", "time 13000");
		tickUntil("sleeping #" + malo.getId(), 8000);
		assertTrue(console.player().level().getBlockState(new net.minecraft.core.BlockPos(3, 64, 1)).toString().contains("occupied=true"));
		// Moving the owner 12 blocks off for one tick is enough to print "woke".
		assertTrue(console.run("tp 12 64 0", "tick 1").contains("woke #" + malo.getId()));
		console.run("tp 0 64 0", "time 1000");
		for (int tick = 0; tick < 6000 && malo.getAttribute(MaloScpMod.SIT).getBaseValue() == 0; tick++)
			console.run("tick 1");
		// distanceToSqr under 0.01 means within 0.1 block of 3.5 64.5625 1.5, above the bed's head
		// block.
		assertTrue(malo.isInSittingPose() && !malo.isSleeping() && malo.distanceToSqr(3.5, 64.5625, 1.5) < 0.01, "sits on the bed by day: " + malo.position());
	}

	@Test
	void companionFliesAfterItsFlyingOwnerAroundWallsAndLandsWithThem() {
		MaloEntity malo = tamed();
		// fly on plus a jump to y 70: within 40 ticks it must hover with no gravity above y 67.
		console.run("fly on", "tp 0 70 0", "tick 40");
		assertTrue(malo.isNoGravity() && malo.getY() > 67, "flies up after the owner: " + malo.position());
		// A stone wall at x 8, y 60 to 80 and z -2 to 2 lies across the straight path to x 16.
		for (int y = 60; y <= 80; y++)
			for (int z = -2; z <= 2; z++)
				console.run("setblock 8 " + y + " " + z + " minecraft:stone");
		console.run("tp 16 70 0", "tick 200");
		assertTrue(malo.getX() > 9 && malo.distanceTo(console.player()) < 5, "went round the wall: " + malo.position());
		// A 44 block jump must be closed to under 4 within 5 ticks while it still flies.
		console.run("tp 60 70 0", "tick 5");
		assertTrue(malo.distanceTo(console.player()) < 4 && malo.isNoGravity());
		console.run("fly off", "tick 200");
		assertFalse(malo.isNoGravity(), "landed with the owner: " + malo.position());
	}

	@Test
	void rewardTableRestTimeAndSteeringKeepTheirEdges() throws ReflectiveOperationException {
		Class<?>[] roll = {int.class};
		// Roll 81 still gives iron nuggets and 82 gives gold, so the boundary lies between them;
		// 199 gives one obsidian.
		assertEquals(List.of("2 minecraft:iron_nugget", "2 minecraft:iron_nugget", "2 minecraft:gold_nugget", "1 minecraft:obsidian"),
				List.of(call("tradeReward", roll, 0), call("tradeReward", roll, 81), call("tradeReward", roll, 82), call("tradeReward", roll, 199)).stream().map(Object::toString).toList());
		ServerLevel level = console.player().serverLevel();
		Class<?>[] levelOnly = {ServerLevel.class};
		StringBuilder rest = new StringBuilder();
		for (long time : new long[] {12541, 12542, 23459, 23460, -1000}) {
			level.setDayTime(time);
			rest.append(call("isRestTime", levelOnly, level)).append(' ');
		}
		rest.append(call("isRestTime", levelOnly, console.server().getLevel(net.minecraft.world.level.Level.NETHER)));
		// 12542 and 23459 are the first and last rest times tested, -1000 counts as rest, and the
		// Nether check is false.
		assertEquals("false true true false true false", rest.toString());
		TamableAnimal malo = tamed();
		Class<?>[] steer = {ServerLevel.class, TamableAnimal.class, Vec3.class, double.class, double.class, double.class, boolean.class};
		malo.setDeltaMovement(Vec3.ZERO);
		callFlight("steer", steer, level, malo, new Vec3(30, 20, 0), 30.0, 2.4, 0.32, false);
		// Toward a target 30 away the expected velocity is 0.85 and 0.7 each times 0.68, about
		// 0.578 and 0.476; compared as strings, so every digit must agree.
		assertEquals(new Vec3(0.85 * 0.68, 0.7 * 0.68, 0).toString(), malo.getDeltaMovement().toString());
		malo.setDeltaMovement(Vec3.ZERO);
		// For a target 3 away and 20 below, the vertical part is the 0.32 argument downward times
		// 0.68, -0.2176, and the horizontal 0.6 times 0.17 times 0.68, 0.06936.
		callFlight("steer", steer, level, malo, new Vec3(3, -20, 0), 3.0, 2.4, 0.32, false);
		assertEquals(new Vec3(0.6 * 0.17 * 0.68, -0.32 * 0.68, 0).toString(), malo.getDeltaMovement().toString());
	}
}
