// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly, where Minecraft's ghast extends FlyingMob.
 */
public class Ghast extends Mob {
	public Ghast(EntityType<? extends Ghast> type, Level level) { super(type, level); }
}
