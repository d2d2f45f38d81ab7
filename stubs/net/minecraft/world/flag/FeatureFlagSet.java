// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.flag;

/**
 * Holds no flags, so every set is the empty one.
 */
public final class FeatureFlagSet {
	private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

	private FeatureFlagSet() {
	}

	public static FeatureFlagSet m_246902_() {
		return EMPTY;
	}
}
