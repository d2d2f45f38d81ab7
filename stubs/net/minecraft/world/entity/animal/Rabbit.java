// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// Only a kind to test for here: no rabbit is ever made.
public abstract class Rabbit extends Animal {
	protected Rabbit(EntityType<? extends Rabbit> type, Level level) { super(type, level); }
}
