package telvalin.mysticalworld.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A decorative heap of bones. Every bone block shares its properties; the BoneType alone decides
 * how much of the block it fills.
 */
public class BonesBlock extends Block {
    /**
     * Boxes are in sixteenths of a block: a pile lies low and wide on the floor, a skeleton bottom
     * is the seated legs and hips, and a skeleton top the narrower ribs and skull.
     */
    private static final VoxelShape PILE_SHAPE = Block.m_49796_(1, 0, 1, 15, 4, 15);
    private static final VoxelShape BOTTOM_SHAPE = Block.m_49796_(2, 0, 2, 14, 8, 14);
    private static final VoxelShape TOP_SHAPE = Block.m_49796_(4, 0, 4, 12, 12, 12);

    private final BoneType type;

    public BonesBlock(Properties properties, BoneType type) {
        super(properties);
        this.type = type;
    }

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (this.type) {
            case PILE -> PILE_SHAPE;
            case BOTTOM -> BOTTOM_SHAPE;
            case TOP -> TOP_SHAPE;
        };
    }

    public enum BoneType {
        PILE,
        BOTTOM,
        TOP
    }
}
