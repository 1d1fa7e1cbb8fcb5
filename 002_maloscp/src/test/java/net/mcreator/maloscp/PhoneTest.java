/*
 * Drives the phone item and its screen through console commands: use opens PhoneScreen, button N
 * presses a screen button, and screen prints what was drawn, with positions, sizes and visibility.
 * The stage and waiting flags are read back through MaloCompanion, and long tick runs move the
 * timed stages forward.
 */
package net.mcreator.maloscp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.standin.Console;
import net.minecraft.world.entity.Entity;

/** Jobs 14 and 15: the phone, its stages and its screen. */
class PhoneTest {
	private final Console console = Console.start();

	private long count(String text, String part) {
		// A limit of -1 keeps trailing empty pieces, so the number of pieces minus one is the
		// number of matches. For example, "a,b,," split on "," gives 4 pieces, a count of 3.
		// Pattern.quote makes the searched text literal.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1L;
	}

	private MaloEntity companion() {
		// get(0) throws IndexOutOfBoundsException if no live companion is within 12 blocks.
		return console.player().serverLevel().getEntitiesOfClass(MaloEntity.class, console.player().getBoundingBox().inflate(12), Entity::isAlive).get(0);
	}

	@Test
	void phoneInstallsTheCompanionAndWalksItThroughTheStages() {
		assertTrue(console.run("give malo_scp:phone", "use").contains("screen PhoneScreen opened: Phone"));
		console.run("button 0", "button 4", "tick 5");
		assertEquals(1, MaloCompanion.phoneStage(console.player()));
		assertEquals(MaloScpMod.INVISIBLE.get(), companion().getType());
		assertTrue(console.run("screen").contains("drew image malo_scp:textures/screens/message1.png"));
		int menu = console.player().containerMenu.containerId;
		// Button 3 is sent straight through the client game mode, bypassing the screen. At stage 1
		// it must not start the wait.
		Minecraft.getInstance().gameMode.handleInventoryButtonClick(menu, 3);
		console.run("tick 1");
		assertFalse(MaloCompanion.phoneWaiting(console.player()), "a click with the wrong stage does nothing");
		// Button 4 at stage 1 starts the wait. The button at 277,21 then reads Waiting... and is
		// inactive.
		String waiting = console.run("button 4", "tick 1", "screen");
		assertTrue(waiting.contains("\"Waiting...\" at 277,21 size 92x20 visible inactive"), waiting);
		// After 6198 more ticks the stage is still 1. The following tick, then button 4 with 6200
		// ticks, done twice, reaches stage 5.
		console.run("tick 6198");
		assertEquals(1, MaloCompanion.phoneStage(console.player()));
		// The position is taken first so that each sound line can be matched exactly. Three
		// pleasefix plays are heard by this player alone, and pleasefix appears nowhere else.
		String at = companion().position().toString(), songs = console.run("tick 1", "button 4", "tick 6200", "button 4", "tick 6200");
		assertEquals(5, MaloCompanion.phoneStage(console.player()), "stage 4 asks for the MALO form and moves on to 5");
		assertEquals(3, count(songs, "sound malo_scp:pleasefix at " + at + " (players) to Player alone"), songs);
		assertEquals(3, count(songs, "pleasefix"), songs);
		// During the next 8010 ticks the companion becomes the MALO form and the advancement is
		// granted once, with no further pleasefix.
		String malo = console.run("tick 10", "tick 8000");
		assertEquals(MaloScpMod.MALO.get(), companion().getType());
		assertEquals(5, MaloCompanion.phoneStage(console.player()));
		assertEquals(1, count(malo, "advancement malo_scp:pleasesubscribe made by Player"), malo);
		assertEquals(0, count(malo, "pleasefix"), malo);
		String finished = console.run("screen");
		// At the end the screen shows message4 and the OK button is hidden.
		assertTrue(finished.contains("message4.png") && finished.contains("\"OK\" at 277,21 size 92x20 hidden"), finished);
	}

	@Test
	void clickAfterThePhoneLeftTheHandsDoesNothingAndClosesTheMenu() {
		// The phone is replaced by air right after the button presses. The next tick closes the
		// screen, and the stage stays 0.
		console.run("give malo_scp:phone", "use", "button 0", "button 4", "give minecraft:air");
		assertTrue(console.run("tick 1").contains("screen PhoneScreen closed"));
		assertEquals(0, MaloCompanion.phoneStage(console.player()));
	}

	@Test
	void screenShowsPagesImagesAndLayoutByStageAndWindow() {
		String home = console.run("give malo_scp:phone", "use", "screen");
		// The home page shows three visible icon buttons and a hidden back arrow over the phone
		// background at 153,17.
		assertTrue(home.contains("\"Application\" at 233,32 size 25x25 visible") && home.contains("\"Messages\" at 165,31 size 25x25 visible")
				&& home.contains("\"Credits\" at 201,34 size 20x20 visible") && home.contains("\"‹\" at 164,194 size 20x18 hidden"), home);
		assertTrue(home.contains("drew image malo_scp:textures/screens/nowphonescreen.png at 153,17 size 120x205"), home);
		assertTrue(console.run("button 0", "screen").contains("phonedownloadpage.png at 153,17 size 117x205"));
		// Button 3 goes back to the home page. From there, button 2 opens credits and button 1
		// opens messages.
		String credits = console.run("button 3", "button 2", "screen");
		assertTrue(credits.contains("drew text \"SCP-1471\" at 189,75\n  drew text \"Ashvale\" at 192,94\n  drew text \"Brindle42\" at 186,113"), credits);
		String messages = console.run("button 3", "button 1", "screen");
		assertTrue(messages.contains("messagestwo.png at 153,17") && messages.contains("\"Back\" at 277,21 size 92x18 visible"), messages);
		console.run("button 3", "button 0", "button 4", "tick 5");
		// Resizing to 200x300 moves the layout. The message image lands at 40,35 and the arrow and
		// OK button at y 244, and the other pages then draw smallphone and the logo.
		Minecraft.getInstance().screen.resize(Minecraft.getInstance(), 200, 300);
		String narrow = console.run("button 1", "screen");
		assertTrue(narrow.contains("message1.png at 40,35") && narrow.contains("\"‹\" at 40,244 size 20x18 visible") && narrow.contains("\"OK\" at 64,244 size 92x20 visible"), narrow);
		assertTrue(console.run("button 3", "screen").contains("smallphone.png"));
		assertTrue(console.run("button 0", "screen").contains("drew image malo_scp:textures/screens/logo.png at 80,122 size 40x40"));
	}
}
