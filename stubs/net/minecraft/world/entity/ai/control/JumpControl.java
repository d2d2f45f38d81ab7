// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
	// Stand-in: how often a jump was asked for; nothing makes the mob jump.
	public int jumps;

	public JumpControl(Mob mob) { }
	public void m_24901_() { this.jumps++; }
}
