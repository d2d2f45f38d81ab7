// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// Door options mean nothing without path finding.
public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }
	public void m_26440_(boolean canOpenDoors) { }
	public void m_26443_(boolean canPassDoors) { }
}
