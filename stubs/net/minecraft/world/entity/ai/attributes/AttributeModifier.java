// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

// Equal by id, as the host has it.
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() { return this.id; }
	public double m_22218_() { return this.amount; }
	public Operation m_22217_() { return this.operation; }
	@Override public boolean equals(Object o) { return o instanceof AttributeModifier other && this.id.equals(other.id); }
	@Override public int hashCode() { return this.id.hashCode(); }

	/**
	 * Operations carry no numeric id here, unlike the host's.
	 */
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
