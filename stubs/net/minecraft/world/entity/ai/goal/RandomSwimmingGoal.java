// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends Goal {
	/**
	 * The speed and the interval are ignored.
	 */
	public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) { }
}
