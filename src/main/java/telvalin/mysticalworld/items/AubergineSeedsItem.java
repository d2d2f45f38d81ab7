/*
 * Seed item that, when used on a Chicken, either advances a young chicken's age or calls m_27595_
 * on an eligible adult. Either way it uses up one seed unless the player's f_35937_ ability is
 * set. Any other target falls through to the parent behaviour.
 */
package telvalin.mysticalworld.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class AubergineSeedsItem extends ItemNameBlockItem {

    public AubergineSeedsItem(Block block, Properties props) {
        super(block, props);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof Chicken chicken) {
            Level level = player.m_9236_();

            // With f_46443_ set, it reports SUCCESS without touching the chicken or the stack.
            // Otherwise, a chicken with m_6162_ true is aged by (int)(-age / 20 * 0.1F), with
            // integer division first. Age -24000 gives 24000 / 20 = 1200, times 0.1 = 120. Age -39
            // gives 1 × 0.1, which truncates to 0.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            } else if (chicken.m_6162_()) {
                // speed up the growth of chicks
                chicken.m_146740_((int) (-chicken.m_146764_() / 20 * 0.1F), true);
                consume(stack, player);
                return InteractionResult.CONSUME;
            } else if (chicken.m_146764_() == 0 && chicken.m_5957_()) {
                // Only a chicken with m_146764_ exactly 0 and m_5957_ true reaches m_27595_. Any
                // other chicken gets PASS and keeps the seed.
                chicken.m_27595_(player);
                consume(stack, player);
                return InteractionResult.CONSUME;
            } else {
                return InteractionResult.PASS;
            }
        }

        return super.m_6880_(stack, player, target, hand);
    }

    private static void consume(ItemStack stack, Player player) {
        // The stack shrinks by one only when the f_35937_ ability flag is off.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }
}
