// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * No owner or shooting here, unlike Minecraft's projectile.
 */
public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
}
