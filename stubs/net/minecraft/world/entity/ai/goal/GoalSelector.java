// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal;

import java.util.*;

// The goals with their priorities, in the order added; nothing schedules them.
public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	public void m_25352_(int priority, Goal goal) { this.availableGoals.add(new WrappedGoal(priority, goal)); }
	public Set<WrappedGoal> m_148105_() { return this.availableGoals; }
}
