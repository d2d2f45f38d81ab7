// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
	/**
	 * A plain spawner here, where Minecraft's own one sends block events and updates.
	 */
	private final BaseSpawner spawner = new BaseSpawner();

	public SpawnerBlockEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}

	public BaseSpawner m_59801_() {
		return this.spawner;
	}
}
