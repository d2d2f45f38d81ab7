// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	private final Map<Attribute, Double> baseValues;
	/**
	 * Keeps plain base values with no dirty callback, where the host keeps whole default
	 * instances.
	 */
	AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = Map.copyOf(baseValues); }

	// A fresh instance with the supplied base value, or null for an attribute this type lacks.
	public AttributeInstance m_22250_(Attribute attribute) {
		Double base = this.baseValues.get(attribute);
		if (base == null) return null;
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.m_22100_(base);
		return instance;
	}

	public static class Builder {
		private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();
		public Builder() { }
		public Builder(AttributeSupplier supplier) { this.baseValues.putAll(supplier.baseValues); }
		public Builder m_22266_(Attribute attribute) { return this.m_22268_(attribute, attribute.m_22082_()); }

		public Builder m_22268_(Attribute attribute, double value) {
			this.baseValues.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() { return new AttributeSupplier(this.baseValues); }
	}
}
