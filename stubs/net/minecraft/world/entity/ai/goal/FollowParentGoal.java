// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	/**
	 * Animal and speed are ignored.
	 */
	public FollowParentGoal(Animal animal, double speedModifier) { }
}
