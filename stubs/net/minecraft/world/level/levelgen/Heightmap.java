// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	/**
	 * Unlike Minecraft, no WORLD_SURFACE_WG or OCEAN_FLOOR_WG types exist here.
	 */
	public enum Types {
		WORLD_SURFACE(state -> !state.m_60795_()),
		OCEAN_FLOOR(BlockState::m_280555_),
		MOTION_BLOCKING(state -> state.m_280555_() || !state.m_60819_().m_76178_()),
		MOTION_BLOCKING_NO_LEAVES(state -> (state.m_280555_() || !state.m_60819_().m_76178_()) && !(state.m_60734_() instanceof LeavesBlock));

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public Predicate<BlockState> m_64299_() {
			return this.isOpaque;
		}
	}
}
