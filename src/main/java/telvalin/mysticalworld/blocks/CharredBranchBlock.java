/*
 * Narrower form of the charred log. Both shape overrides return a box picked by the block's axis,
 * so the branch is an 8-by-8 post that runs the full block length along X, Y or Z. It inherits the
 * axe handling from CharredLogBlock. The nested Stripped class gives the stripped form the same
 * axis-based shapes.
 */
package telvalin.mysticalworld.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CharredBranchBlock extends CharredLogBlock {
    /**
     * Coordinates run from 0 to 16 across the block. Each box spans 0 to 16 along its own axis and
     * 4 to 12 on the other two. For example, the X box covers y and z from 4 to 12.
     */
    private static final VoxelShape X_AXIS_SHAPE = Block.m_49796_(0, 4, 4, 16, 12, 12);
    private static final VoxelShape Y_AXIS_SHAPE = Block.m_49796_(4, 0, 4, 12, 16, 12);
    private static final VoxelShape Z_AXIS_SHAPE = Block.m_49796_(4, 4, 0, 12, 12, 16);

    public CharredBranchBlock(Properties properties, Supplier<? extends Block> stripped) {
        super(properties, stripped);
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeForAxis(state);
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeForAxis(state);
    }

    /**
     * Static so that both this class and Stripped can call it without an instance. The default arm
     * runs only if the axis enum gains a constant not listed here.
     */
    private static VoxelShape shapeForAxis(BlockState state) {
        return switch (state.m_61143_(f_55923_)) {
            case X -> X_AXIS_SHAPE;
            case Y -> Y_AXIS_SHAPE;
            case Z -> Z_AXIS_SHAPE;
            default -> throw new IncompatibleClassChangeError();
        };
    }

    /**
     * Extends RotatedPillarBlock directly rather than CharredLogBlock, so it does not get
     * CharredLogBlock's m_6227_ override and keeps only the shapes.
     */
    public static class Stripped extends RotatedPillarBlock {
        public Stripped(Properties properties) {
            super(properties);
        }

        @Override
        @SuppressWarnings("deprecation")
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return shapeForAxis(state);
        }

        @Override
        @SuppressWarnings("deprecation")
        public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return shapeForAxis(state);
        }
    }
}
