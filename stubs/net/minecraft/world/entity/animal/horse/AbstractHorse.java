// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
	/**
	 * A plain field here; Minecraft keeps a horse's tamed state in synced entity flags.
	 */
	private boolean tamed;
	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
	public boolean m_30614_() { return this.tamed; }
	public void m_30651_(boolean tamed) { this.tamed = tamed; }
}
