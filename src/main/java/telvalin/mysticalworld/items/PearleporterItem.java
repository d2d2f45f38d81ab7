/*
 * An item that harvests clams, which are PortedWaterMob entities. m_6880_ routes clicks on a clam
 * to tryHarvestClam, which is public and static so it can be called from elsewhere. On the server,
 * tryHarvestClam reports the seconds left on an immature clam. On a mature clam it drops a stack
 * sized by luck, resets the clam's age, plays a sound and spends one durability point. Repairs
 * accept Items.f_42584_ or the mod pearl.
 */
package telvalin.mysticalworld.items;

import java.util.List;

import telvalin.mysticalworld.entity.PortedWaterMob;
import telvalin.mysticalworld.init.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class PearleporterItem extends Item {
    public PearleporterItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        // ModItems.PEARL is checked for null before get(), so an unset field skips that test
        // rather than throwing.
        return repairCandidate.m_150930_(Items.f_42584_)
            || (ModItems.PEARL != null && repairCandidate.m_150930_(ModItems.PEARL.get()))
            || super.m_6832_(stack, repairCandidate);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_6473_() {
        return 32;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (entity instanceof PortedWaterMob clam) {
            return tryHarvestClam(stack, player, clam, hand);
        }
        return InteractionResult.PASS;
    }

    public static InteractionResult tryHarvestClam(ItemStack stack, Player player, PortedWaterMob clam, InteractionHand hand) {
        // On the client this returns SUCCESS with no side effects, and the server does all the
        // work.
        if (clam.m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }

        if (!clam.isMatureClam()) {
            // Seconds left until MATURE_AGE (5100), at 20 ticks each. For example, age 4000 gives
            // 55. Any age from 5081 on still shows 1.
            int seconds = Math.max(1, (PortedWaterMob.MATURE_AGE - clam.getClamAge()) / 20);
            player.m_5661_(Component.m_237110_("mysticalworldreborn.item.pearleporter_immature", seconds)
                .m_130940_(ChatFormatting.DARK_PURPLE), true);
            return InteractionResult.SUCCESS;
        }

        // luck is the level of f_44953_ on the stack plus the player's m_36336_() value truncated
        // to int, and it is floored at 0.
        int luck = Math.max(0, EnchantmentHelper.m_44843_(Enchantments.f_44953_, stack) + (int) player.m_36336_());
        // count is 1 + luck / 2 plus a random roll bounded by luck + 1. For example, luck 5 gives
        // a base of 1 + 2 = 3 before the roll is added.
        int count = 1 + luck / 2 + clam.m_217043_().m_188503_(luck + 1);
        ItemStack result = clam.isEnderClam()
            ? new ItemStack(Items.f_42584_, count)
            : new ItemStack(ModItems.PEARL.get(), count);

        // The age is reset before the drop, so the clam has to reach MATURE_AGE again before the
        // next harvest.
        clam.resetClamAge();
        clam.m_5552_(result, 1f);
        clam.m_9236_().m_5594_(null, clam.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1f, 0.7f);

        if (!player.m_150110_().f_35937_) {
            stack.m_41622_(1, player, user -> user.m_21190_(hand));
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // An empty line separates the base tooltip from the bold pearleporter line.
        tooltip.add(Component.m_237119_());
        tooltip.add(Component.m_237115_("mysticalworldreborn.item.pearleporter").m_130940_(ChatFormatting.BOLD));
    }
}
