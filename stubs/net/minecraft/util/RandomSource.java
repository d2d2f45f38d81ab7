// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps java.util.Random, where the host's type is an interface with its own generators.
 */
public class RandomSource {
	private final Random random;

	protected RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource m_216327_() {
		return new RandomSource(new Random());
	}

	public void m_188584_(long seed) {
		this.random.setSeed(seed);
	}

	public int m_188503_(int bound) {
		return this.random.nextInt(bound);
	}

	public boolean m_188499_() {
		return this.random.nextBoolean();
	}

	public double m_188500_() {
		return this.random.nextDouble();
	}

	public float m_188501_() {
		return this.random.nextFloat();
	}

}
