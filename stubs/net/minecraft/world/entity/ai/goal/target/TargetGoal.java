// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	/**
	 * The must-see flag is dropped.
	 */
	public TargetGoal(Mob mob, boolean mustSee) { this.f_26135_ = mob; }
	protected double m_7623_() { return this.f_26135_.m_21133_(Attributes.f_22277_); }
	@Override public void m_8041_() { this.f_26135_.m_6710_(null); }
}
