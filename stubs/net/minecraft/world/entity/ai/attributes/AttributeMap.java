// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.*;

/**
 * Tracks no changed attributes for syncing, unlike the host's map.
 */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;
	public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
	public AttributeInstance m_22146_(Attribute attribute) { return this.attributes.computeIfAbsent(attribute, this.supplier::m_22250_); }

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = this.m_22146_(attribute);
		if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = this.m_22146_(attribute);
			if (instance != null) instance.m_22130_(modifier);
		});
	}

	public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = this.m_22146_(attribute);
			if (instance != null) {
				instance.m_22130_(modifier);
				instance.m_22118_(modifier);
			}
		});
	}
}
