// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// No path finding: records the float option and the stop requests.
public abstract class PathNavigation {
	private boolean canFloat;
	// Stand-in: how often the navigation was told to stop.
	public int stops;

	public PathNavigation(Mob mob, Level level) { }
	public void m_26573_() { this.stops++; }
	public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }
	public boolean m_26576_() { return this.canFloat; }
}
