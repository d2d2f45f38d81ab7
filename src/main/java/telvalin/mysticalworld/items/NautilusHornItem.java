/*
 * A horn whose use applies a MobEffects.f_19593_ effect for the constructor's duration and costs
 * one durability point; the same duration also decides what m_5812_ returns.
 */
package telvalin.mysticalworld.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NautilusHornItem extends Item {
    private final int duration;

    public NautilusHornItem(Properties properties, int duration) {
        super(properties);
        this.duration = duration;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The effect and the damage happen only when level.m_5776_() is false. The result passes
        // that same flag to m_19092_, and the stack is returned either way.
        if (!level.m_5776_()) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, this.duration));
            stack.m_41622_(1, player, user -> user.m_21190_(hand));
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True for any horn with a duration of 500 or more, e.g. 600; a horn with 400 defers to
        // the parent's answer.
        return this.duration >= 500 || super.m_5812_(stack);
    }
}
