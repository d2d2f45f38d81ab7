// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	// As vanilla, the mob's navigation is told it may float.
	public FloatGoal(Mob mob) { mob.m_21573_().m_7008_(true); }
}
