// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
	private final RandomSource random;
	private final Map<LootContextParam<?>, Object> params = new HashMap<>();

	public LootContext(RandomSource random) {
		this.random = random;
	}

	// Stand-in hook: sets a parameter, as the loot table's caller would.
	public <T> LootContext with(LootContextParam<T> param, T value) {
		this.params.put(param, value);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> T m_78953_(LootContextParam<T> param) {
		return (T) this.params.get(param);
	}

	public RandomSource m_230907_() {
		return this.random;
	}
}
