// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
	private double baseValue;

	/**
	 * Takes no dirty callback and caches nothing, so each read of the value recomputes it, unlike
	 * the host's.
	 */
	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public void m_22100_(double baseValue) { this.baseValue = baseValue; }
	public boolean m_22109_(AttributeModifier modifier) { return this.modifierById.containsKey(modifier.m_22209_()); }

	public void m_22118_(AttributeModifier modifier) {
		if (this.modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	public void m_22130_(AttributeModifier modifier) { this.modifierById.remove(modifier.m_22209_()); }

	// Additions go into the base, multiply-base amounts each add a share of that base, then every
	// multiply-total amount scales the running value.
	public double m_22135_() {
		double base = this.baseValue;
		for (AttributeModifier modifier : this.modifierById.values()) {
			if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) base += modifier.m_22218_();
		}
		double value = base;
		for (AttributeModifier modifier : this.modifierById.values()) {
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * modifier.m_22218_();
		}
		for (AttributeModifier modifier : this.modifierById.values()) {
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + modifier.m_22218_();
		}
		return this.attribute.m_6740_(value);
	}
}
