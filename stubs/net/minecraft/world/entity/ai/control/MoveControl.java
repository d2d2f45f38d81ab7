// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Records the wanted speed; nothing moves the mob.
public class MoveControl {
	private double speedModifier;
	private boolean hasWanted;

	public MoveControl(Mob mob) { }
	public boolean m_24995_() { return this.hasWanted; }
	public double m_24999_() { return this.speedModifier; }

	public void m_6849_(double x, double y, double z, double speed) {
		this.speedModifier = speed;
		this.hasWanted = true;
	}
}
