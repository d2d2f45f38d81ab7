// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Unlike the host wart, this stub takes no random ticks, so it never grows by itself.
 */
public class NetherWartBlock extends BushBlock {
	public static final IntegerProperty f_54967_ = BlockStateProperties.f_61407_;

	public NetherWartBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
		return state.m_60713_(Blocks.f_50135_);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54967_);
	}
}
