// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import java.util.*;

/**
 * One rule only, and its key holds the default, which Minecraft keeps in the rule's type.
 */
public class GameRules {
	public static final Key<BooleanValue> f_46132_ = new Key<>(true);

	private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

	public boolean m_46207_(Key<BooleanValue> key) {
		return this.values.getOrDefault(key, key.defaultValue);
	}

	// Stand-in hook: what /gamerule would set.
	public void set(Key<BooleanValue> key, boolean value) {
		this.values.put(key, value);
	}

	public static final class Key<T> {
		private final boolean defaultValue;

		private Key(boolean defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public static final class BooleanValue {
		private BooleanValue() {
		}
	}
}
