package telvalin.mysticalworld.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A crop gone wild: it never grows or ages. Survival is BushBlock's, a dirt-tag block or farmland
 * below, which is what the wild aubergine patch's would-survive filter tests before placing it
 * on the surface.
 */
public class WildCropBlock extends BushBlock {
    // Sixteenths: a small plant, inset 2 on each side and 12 tall.
    private static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 12, 14);

    public WildCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
