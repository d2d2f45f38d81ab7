// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockPos worldPosition;
	// Stand-in hook: set by m_6596_, where the host would mark the chunk for saving.
	public boolean changed;

	protected BlockEntity(BlockPos pos, BlockState state) {
		this.worldPosition = pos;
	}

	public BlockPos m_58899_() {
		return this.worldPosition;
	}

	public void m_6596_() {
		this.changed = true;
	}
}
