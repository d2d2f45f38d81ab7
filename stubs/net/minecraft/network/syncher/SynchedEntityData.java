// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

// The values by accessor id; a change tells the entity, and nothing is sent anywhere.
public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<Integer, Object> items = new HashMap<>();

	public SynchedEntityData(Entity entity) { this.entity = entity; }

	/**
	 * Ignores the class and numbers ids globally; the game numbers them per class, after its
	 * superclass's ids.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (this.items.putIfAbsent(key.m_135015_(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) this.items.get(key.m_135015_()); }

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!Objects.equals(this.items.put(key.m_135015_(), value), value)) this.entity.m_7350_(key);
	}
}
