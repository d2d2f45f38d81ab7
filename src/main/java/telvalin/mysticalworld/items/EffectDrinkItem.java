/*
 * Item that applies one configured MobEffectInstance to the user when use finishes, and lists that
 * same effect in its tooltip. Effect, duration, amplifier and the two display flags are fixed per
 * item at construction. Both methods build the instance from these fields, so the tooltip and the
 * applied effect carry the same values.
 */
package telvalin.mysticalworld.items;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EffectDrinkItem extends Item {
    /**
     * Held as a supplier and resolved at each tooltip or use, not in the constructor.
     */
    private final Supplier<? extends MobEffect> effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient; // show as a "beacon-like" effect
    private final boolean visible; // show particles

    public EffectDrinkItem(Properties props, Supplier<? extends MobEffect> effect, int duration,
                           int amplifier, boolean ambient, boolean visible) {

        super(props);
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipElements, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltipElements, flag);

        // A new instance is built on each call and passed to FoodEffectTooltip.appendEffects after
        // the parent has added its lines.
        FoodEffectTooltip.appendEffects(List.of(new MobEffectInstance(effect.get(), duration, amplifier, ambient, visible)), tooltipElements);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The parent's result is kept and returned unchanged. The effect is added afterwards, and
        // only when f_46443_ is false.
        ItemStack result = super.m_5922_(stack, level, entity);

        if (!level.f_46443_) {
            entity.m_7292_(new MobEffectInstance(effect.get(), duration, amplifier, ambient, visible));
        }

        return result;
    }
}
