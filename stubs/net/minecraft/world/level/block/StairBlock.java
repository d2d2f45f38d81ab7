// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	/**
	 * The base state is ignored, while the host stair takes some behaviour from its base block.
	 */
	public StairBlock(BlockState baseState, Properties properties) {
		super(properties);
	}
}
