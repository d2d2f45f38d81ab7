// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double m_22082_() { return this.defaultValue; }
	public double m_6740_(double value) { return value; }
	public String m_22087_() { return this.descriptionId; }

	// Nothing is synced here.
	public Attribute m_22084_(boolean syncable) { return this; }
}
