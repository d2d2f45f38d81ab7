// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return this.m_40576_(new BlockPlaceContext(context));
	}

	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!context.m_7059_()) {
			return InteractionResult.FAIL;
		}
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState state = this.block.m_5573_(context);
		// The only check is that the state can survive here; the game also refuses a spot an
		// entity blocks, and plays the place sound.
		if (state == null || !state.m_60710_(level, pos) || !level.m_7731_(pos, state, 11)) {
			return InteractionResult.FAIL;
		}
		Player player = context.m_43723_();
		if (player == null || !player.m_150110_().f_35937_) {
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public String m_5524_() {
		return this.block.m_7705_();
	}
}
