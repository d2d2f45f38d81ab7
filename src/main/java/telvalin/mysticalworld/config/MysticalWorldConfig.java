package telvalin.mysticalworld.config;

import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;

/**
 * The config values the common code reads, taken from the Forge config on every call so a reload
 * applies at once.
 */
public final class MysticalWorldConfig {
    private MysticalWorldConfig() {
    }

    /**
     * One in this many silkworm eggs hatches; at least 1.
     */
    public static int silkwormSuccessChance() {
        return MysticalWorldForgeConfig.SILKWORM_SUCCESS_CHANCE.get();
    }

    /**
     * A silkworm grows with a chance of one in this many per server tick; at least 1.
     */
    public static int silkwormGrowthChance() {
        return MysticalWorldForgeConfig.SILKWORM_GROWTH_CHANCE.get();
    }

    /**
     * One in this many planting tries succeeds; 0 turns planting off.
     */
    public static int hellSproutGrowChance() {
        return MysticalWorldForgeConfig.HELL_SPROUT_GROW_CHANCE.get();
    }
}
