package telvalin.mysticalworld.loot;

import net.minecraft.util.RandomSource;

public final class Serendipity {
    private Serendipity() {
    }

    /**
     * Extra fortune levels for a serendipity value: its whole part, plus one more with the chance
     * of its fraction. The full sapphire set's 1.5 gives 1 or 2, each half the time.
     */
    public static int calculateAdditional(double serendipity, RandomSource random) {
        final int whole = (int) Math.floor(serendipity);
        return random.m_188500_() < serendipity - whole ? whole + 1 : whole;
    }
}
