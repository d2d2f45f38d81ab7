// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
	/**
	 * Mob and speed are ignored.
	 */
	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { }
}
