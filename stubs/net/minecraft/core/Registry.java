// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();

	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		synchronized (BY_KEY) {
			BY_KEY.put(key, this);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		synchronized (BY_KEY) {
			return (Registry<T>) BY_KEY.get(key);
		}
	}

	/**
	 * Registers at any time; the host's registries refuse entries once frozen.
	 */
	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.byId.containsKey(id) || registry.byValue.containsKey(value)) {
			throw new IllegalStateException("Duplicate registration in " + registry.key.m_135782_() + ": " + id);
		}
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public ResourceLocation m_7981_(T value) {
		return this.byValue.get(value);
	}

	public T m_7745_(ResourceLocation id) {
		return this.byId.get(id);
	}

	public Optional<T> m_6612_(ResourceLocation id) {
		return Optional.ofNullable(this.byId.get(id));
	}

	public boolean m_7804_(ResourceLocation id) {
		return this.byId.containsKey(id);
	}

	public Set<ResourceLocation> m_6566_() {
		return Collections.unmodifiableSet(this.byId.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableCollection(this.byId.values()).iterator();
	}
}
