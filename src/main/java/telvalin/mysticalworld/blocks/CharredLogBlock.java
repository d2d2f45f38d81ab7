/*
 * A pillar block that an axe swaps for another block. m_6227_ checks that the held item is an
 * AxeItem. When level.f_46443_ is false, it places the block from the stripped supplier with the
 * same axis, plays a sound, and calls m_41622_ with 1 on the held stack unless the player's
 * f_35937_ flag is set.
 */
package telvalin.mysticalworld.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CharredLogBlock extends RotatedPillarBlock {
    /**
     * Read only inside m_6227_, so the target block does not need to exist when this block is
     * constructed.
     */
    private final Supplier<? extends Block> stripped;

    public CharredLogBlock(Properties properties, Supplier<? extends Block> stripped) {
        super(properties);
        this.stripped = stripped;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Any other item, including an empty hand, returns PASS and changes nothing.
        if (!(held.m_41720_() instanceof AxeItem)) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            // Replace with the stripped variant, keeping the log's axis
            BlockState result = stripped.get().m_49966_().m_61124_(f_55923_, state.m_61143_(f_55923_));
            level.m_7731_(pos, result, 11);
            level.m_5594_(null, pos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);

            if (!player.m_150110_().f_35937_) {
                held.m_41622_(1, player, user -> user.m_21190_(hand));
            }
        }

        // Both sides pass the same flag to m_19078_. The world changes above run only where that
        // flag is false.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
