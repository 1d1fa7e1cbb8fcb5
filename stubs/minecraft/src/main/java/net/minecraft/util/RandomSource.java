// Stand-in for Minecraft (not the game): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** The stand-in seeds each source from one fixed sequence, so that a run of the console repeats itself. */
	static RandomSource create() {
		Random random;
		synchronized (Seeds.SEEDS) {
			random = new Random(Seeds.SEEDS.nextLong());
		}
		return new RandomSource() {
			@Override
			public int nextInt(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public float nextFloat() {
				return random.nextFloat();
			}

			@Override
			public double nextDouble() {
				return random.nextDouble();
			}

			@Override
			public long nextLong() {
				return random.nextLong();
			}

			@Override
			public boolean nextBoolean() {
				return random.nextBoolean();
			}
		};
	}

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	long nextLong();

	boolean nextBoolean();

	final class Seeds {
		private static final Random SEEDS = new Random(1);

		private Seeds() {
		}
	}
}
