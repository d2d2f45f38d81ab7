/*
 * A hanging fruit block with a horizontal facing and an AGE that starts at 0 and never goes past
 * 3. It takes the facing from the placing context, and m_7898_ accepts it only when the block in
 * that direction is one of four listed blocks. m_7417_ replaces it with the state from
 * Fluids.f_76191_ whenever that check fails. While m_6724_ reports true, m_213898_ raises AGE by
 * one each time random.m_188503_(5) returns 0.
 */
package telvalin.mysticalworld.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GallAppleBlock extends HorizontalDirectionalBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * Covers x and z from 5 to 11 and y from 4 to 12, a box 6 wide and 8 tall in the middle of the
     * block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5, 4, 5, 11, 12, 11);

    public GallAppleBlock(Properties properties) {
        super(properties);
        // Default state faces SOUTH with AGE 0. m_5573_ replaces the facing when the block is
        // placed.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.SOUTH)
                .m_61124_(AGE, 0));
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Returns false once AGE reaches 3, matching the cap that m_213898_ checks.
        return state.m_61143_(AGE) < 3;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Checks the cap again, so a block at AGE 3 never reaches 4 even if this method is called.
        // For example, at AGE 1 a roll of 0 stores AGE 2 with flag 2.
        if (state.m_61143_(AGE) < 3 && random.m_188503_(5) == 0) {
            level.m_7731_(pos, state.m_61124_(AGE, state.m_61143_(AGE) + 1), 2);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces the placing player's horizontal direction, toward the log the player faces, which
        // is where m_7898_ looks for its support.
        return m_49966_().m_61124_(f_54117_, context.m_8125_());
    }

    // Turns into air once the supporting log is gone
    @Override
    @SuppressWarnings("deprecation")
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The direction and neighbor arguments play no part in the test. Support is checked again
        // from the facing alone, and the parent handles the update only when that check passes.
        return m_7898_(state, level, pos)
                ? super.m_7417_(state, direction, neighborState, level, pos, neighborPos)
                : Fluids.f_76191_.m_76145_().m_76188_();
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only the four listed blocks count as support, so any other block in that spot, including
        // air, fails the check.
        BlockState support = level.m_8055_(pos.m_121945_(state.m_61143_(f_54117_)));
        return support.m_60713_(Blocks.f_49999_)
                || support.m_60713_(Blocks.f_50011_)
                || support.m_60713_(Blocks.f_50004_)
                || support.m_60713_(Blocks.f_50043_);
    }

    /**
     * Rotation changes only the facing. AGE stays the same.
     */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    /**
     * Mirroring is turned into the rotation that mirror.m_54846_ gives for the current facing,
     * then applied through m_6843_.
     */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return m_6843_(state, mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here for the m_61124_ calls on f_54117_ and AGE elsewhere
        // in this class to be valid.
        builder.m_61104_(f_54117_, AGE);
    }
}
