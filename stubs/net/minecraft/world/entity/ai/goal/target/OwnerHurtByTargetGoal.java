// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	/**
	 * The owner is never consulted here.
	 */
	public OwnerHurtByTargetGoal(TamableAnimal tamable) { super(tamable, false); }
}
