/*
 * Turns an item's food effects into tooltip lines. appendFoodEffects keeps the MobEffectInstance
 * from each effect/chance pair and drops the chance, then hands the list to appendEffects.
 * appendEffects passes the list to PotionUtils.m_257410_ with a factor of 1.0.
 */
package telvalin.mysticalworld.items;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.PotionUtils;

public final class FoodEffectTooltip {
    private FoodEffectTooltip() {
    }

    public static void appendFoodEffects(Item item, List<Component> tooltip) {
        FoodProperties food = item.m_41473_();
        // An item with no FoodProperties, or with an empty effect list, adds nothing to the
        // tooltip.
        if (food == null || food.m_38749_().isEmpty()) {
            return;
        }

        List<MobEffectInstance> effects = new ArrayList<>();
        for (Pair<MobEffectInstance, Float> effect : food.m_38749_()) {
            effects.add(effect.getFirst());
        }
        appendEffects(effects, tooltip);
    }

    public static void appendEffects(List<MobEffectInstance> effects, List<Component> tooltip) {
        if (effects.isEmpty()) {
            return;
        }

        PotionUtils.m_257410_(effects, tooltip, 1.0f);
    }
}
