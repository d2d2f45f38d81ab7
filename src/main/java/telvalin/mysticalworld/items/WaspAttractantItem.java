/*
 * Places a gall apple crop on the side of a supporting block. A click on a top or bottom face
 * fails. Otherwise the target is the neighbour on the clicked face. Placement needs m_36204_ to
 * allow the target (skipped for a null player), the target to be replaceable under a
 * BlockPlaceContext, and the support to match one of four listed blocks.
 */
package telvalin.mysticalworld.items;

import telvalin.mysticalworld.blocks.GallAppleBlock;
import telvalin.mysticalworld.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WaspAttractantItem extends Item {
    public WaspAttractantItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Direction face = context.m_43719_();
        if (face == Direction.UP || face == Direction.DOWN) {
            return InteractionResult.FAIL;
        }

        Level level = context.m_43725_();
        BlockPos supportPos = context.m_8083_();
        BlockPos placePos = supportPos.m_121945_(face);
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();

        // Without a player there is no permission check, so a context with no user can still place
        // the crop.
        if (player != null && !player.m_36204_(placePos, face, stack)) {
            return InteractionResult.FAIL;
        }

        if (!level.m_8055_(placePos).m_60629_(new BlockPlaceContext(context))) {
            return InteractionResult.FAIL;
        }

        BlockState support = level.m_8055_(supportPos);
        if (!support.m_60713_(Blocks.f_49999_) && !support.m_60713_(Blocks.f_50011_)
            && !support.m_60713_(Blocks.f_50004_) && !support.m_60713_(Blocks.f_50043_)) {
            return InteractionResult.FAIL;
        }

        if (!level.f_46443_) {
            // The crop's f_54117_ property is set from the clicked face through m_122424_, so its
            // value depends only on which side of the support was clicked.
            BlockState gallApple = ModBlocks.GALL_APPLE_CROP.get().m_49966_()
                .m_61124_(GallAppleBlock.f_54117_, face.m_122424_());
            level.m_7731_(placePos, gallApple, 10);
            // The stack shrinks unless a player is present with f_35937_ set, so a null player
            // always pays.
            if (player == null || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }

        // Every check above runs on both sides, and only the placement and the cost are
        // server-only. m_19078_ receives the client flag so each side reports the outcome of the
        // same checks.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
