// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

// No goal is ever run here, so a goal that does not answer for itself cannot be used.
public abstract class Goal {
	public boolean m_8036_() { return false; }
	public boolean m_8045_() { return this.m_8036_(); }
	public void m_8056_() { }
	public void m_8041_() { }
	public void m_8037_() { }
	public void m_7021_(EnumSet<Flag> flags) { }

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
