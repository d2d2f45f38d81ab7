// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
	private final Supplier<Block> block;
	private final FluidState defaultState = new FluidState(this);

	// Stand-in constructor: the block the fluid stands as when placed.
	public Fluid(Supplier<Block> block) {
		this.block = block;
	}

	public final FluidState m_76145_() {
		return this.defaultState;
	}

	BlockState legacyBlock() {
		return this.block.get().m_49966_();
	}
}
