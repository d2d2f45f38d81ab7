// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader extends BlockGetter {
	int SEA_LEVEL = 63;

	boolean m_5776_();

	int m_141937_();

	int m_151558_();

	boolean m_45527_(BlockPos pos);

	int m_46803_(BlockPos pos);

	// Below sea level the column must see the sky from sea level and hold only fluid down to pos.
	default boolean m_46861_(BlockPos pos) {
		if (pos.m_123342_() >= SEA_LEVEL) {
			return this.m_45527_(pos);
		}
		if (!this.m_45527_(new BlockPos(pos.m_123341_(), SEA_LEVEL, pos.m_123343_()))) {
			return false;
		}
		for (int y = SEA_LEVEL - 1; y > pos.m_123342_(); y--) {
			BlockState state = this.m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()));
			if (!state.m_60795_() && state.m_60819_().m_76178_()) {
				return false;
			}
		}
		return true;
	}
}
