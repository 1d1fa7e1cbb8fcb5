// Stand-in for Minecraft (not the game): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		Random random = new Random();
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
}
