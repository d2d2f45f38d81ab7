// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;

public class BaseSpawner {
	private EntityType<?> entityType;

	public void m_253197_(EntityType<?> type, Level level, RandomSource random, BlockPos pos) {
		this.entityType = type;
	}

	// Stand-in hook: the type the spawner will spawn, null until one is set.
	public EntityType<?> entityType() {
		return this.entityType;
	}
}
