// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O f_61112_;
	private final Map<Property<?>, Comparable<?>> values;
	// Every state of the owner by its values, shared by all of them; filled by StateDefinition.
	Map<Map<Property<?>, Comparable<?>>, S> states;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.f_61112_ = owner;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.f_61112_);
		}
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!this.values.containsKey(property) || !property.m_6908_().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.f_61112_);
		}
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(this.values);
		changed.put(property, value);
		return this.states.get(changed);
	}

	@Override
	public boolean equals(Object o) {
		// Compares owner and values, while host states are unique per combination and compare by
		// identity.
		return o instanceof StateHolder<?, ?> other && other.f_61112_ == this.f_61112_ && other.values.equals(this.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.f_61112_, this.values);
	}

	@Override
	public String toString() {
		return this.f_61112_ + (this.values.isEmpty() ? "" : this.values.toString());
	}
}
