// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
	private final Map<T, Stat<T>> map = new IdentityHashMap<>();

	public Stat<T> m_12902_(T value) {
		// The stat made here holds neither its type nor its value, unlike the host's.
		return this.map.computeIfAbsent(value, v -> new Stat<>());
	}
}
