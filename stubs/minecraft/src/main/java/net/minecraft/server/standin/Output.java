// Part of the stand-in host (not the game): prints what a player would see, one line at a time.
package net.minecraft.server.standin;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public final class Output {
	private static Consumer<String> sink = System.out::println;

	private Output() {
	}

	public static void print(String line) {
		sink.accept(line);
	}

	/** Runs the action and returns what it printed. */
	public static String capture(Runnable action) {
		StringBuilder text = new StringBuilder();
		Consumer<String> previous = sink;
		sink = line -> text.append(line).append('\n');
		try {
			action.run();
		} finally {
			sink = previous;
		}
		return text.toString();
	}

	public static String describe(Entity entity) {
		return entity + " at " + entity.position() + " in " + entity.level().dimension().location();
	}
}
