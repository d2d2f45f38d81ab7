// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Records where the mob was asked to look; nothing turns its head.
public class LookControl {
	private double wantedX, wantedY, wantedZ;

	public LookControl(Mob mob) { }

	public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
	}

	public double m_24969_() { return this.wantedX; }
	public double m_24970_() { return this.wantedY; }
	public double m_24971_() { return this.wantedZ; }
}
