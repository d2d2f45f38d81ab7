/*
 * Groups the soft obsidian block family as final nested classes under a holder that cannot be
 * instantiated. Each of the seven classes forwards its arguments to the matching Minecraft base
 * class: full block, slab, stairs, wall, button, pressure plate and post. All behavior therefore
 * comes from those base classes and from the properties and block set types the caller passes in.
 */
package telvalin.mysticalworld.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public final class SoftObsidian {
    private SoftObsidian() {
    }

    public static final class SoftObsidianBlock extends Block {
        public SoftObsidianBlock(Properties properties) {
            super(properties);
        }
    }

    public static final class SoftObsidianSlabBlock extends SlabBlock {
        public SoftObsidianSlabBlock(Properties properties) {
            super(properties);
        }
    }

    public static final class SoftObsidianStairBlock extends StairBlock {
        /**
         * Calls source.get() during construction, so the source block must already be built before
         * these stairs. Its default state is passed to StairBlock as the base state.
         */
        public SoftObsidianStairBlock(Supplier<? extends Block> source, Properties properties) {
            super(source.get().m_49966_(), properties);
        }
    }

    public static final class SoftObsidianWallBlock extends WallBlock {
        public SoftObsidianWallBlock(Properties properties) {
            super(properties);
        }
    }

    public static final class SoftObsidianButtonBlock extends ButtonBlock {
        public SoftObsidianButtonBlock(Properties properties, BlockSetType blockSetType) {
            // Fixes the button's extra arguments at 20 and true for every soft obsidian button.
            // Only the properties and block set type vary.
            super(properties, blockSetType, 20, true);
        }
    }

    public static final class SoftObsidianPressurePlateBlock extends PressurePlateBlock {
        public SoftObsidianPressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType blockSetType) {
            // The caller supplies the sensitivity, so this one class serves any sensitivity
            // setting.
            super(sensitivity, properties, blockSetType);
        }
    }

    /**
     * A plain Block subclass with no overrides, so it behaves the same as SoftObsidianBlock when
     * given the same properties.
     */
    public static final class SoftObsidianPostBlock extends Block {
        public SoftObsidianPostBlock(Properties properties) {
            super(properties);
        }
    }
}
