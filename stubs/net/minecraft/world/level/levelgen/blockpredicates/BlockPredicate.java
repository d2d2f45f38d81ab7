// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.core.*;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
	static BlockPredicate m_190399_(BlockState state, Vec3i offset) {
		return (level, pos) -> state.m_60710_(level, offset(pos, offset));
	}

	static BlockPredicate m_190419_() {
		return (level, pos) -> level.m_8055_(pos).m_247087_();
	}

	static BlockPredicate m_224774_(Vec3i offset, Block... blocks) {
		return (level, pos) -> List.of(blocks).contains(level.m_8055_(offset(pos, offset)).m_60734_());
	}

	static BlockPredicate m_190404_(BlockPredicate first, BlockPredicate second) {
		return (level, pos) -> first.test(level, pos) && second.test(level, pos);
	}

	private static BlockPos offset(BlockPos pos, Vec3i offset) {
		return new BlockPos(pos.m_123341_() + offset.m_123341_(), pos.m_123342_() + offset.m_123342_(), pos.m_123343_() + offset.m_123343_());
	}
}
