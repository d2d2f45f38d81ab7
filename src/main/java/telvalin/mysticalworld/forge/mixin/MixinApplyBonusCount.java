/*
 * Feeds a player's serendipity attribute into the bonus-count loot function as extra enchantment
 * levels. The HEAD injection runs first on each m_7372_ call and stores a bonus in an instance
 * field. The redirect later in that same call reads the field and adds it to the level handed to
 * the formula. The field is the only state the two handlers share, so the redirect depends on the
 * injection having already run for the current call.
 */
package telvalin.mysticalworld.forge.mixin;

import telvalin.mysticalworld.init.ModModifiers;
import telvalin.mysticalworld.loot.Serendipity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ApplyBonusCount.class)
public class MixinApplyBonusCount {
    /**
     * The enchantment this loot function was built with, used to decide whether serendipity
     * applies.
     */
    @Shadow
    @Final private Enchantment f_79899_;
    /**
     * Per-instance scratch value written at the head of m_7372_ and read by the redirect during
     * the same call.
     */
    @Unique
    private int mysticalworld$serendipityBonus;

    // Computes the extra fortune levels granted by the player's serendipity attribute
    @Inject(method = "m_7372_", at = @At("HEAD"))
    private void mysticalworld$cacheSerendipity(ItemStack stack, LootContext context,
            CallbackInfoReturnable<ItemStack> cir) {
        // Reset first so that a bonus from an earlier call never carries into a call that returns
        // early below.
        mysticalworld$serendipityBonus = 0;
        // Only functions keyed on Enchantments.f_44987_ get the bonus; every other enchantment
        // keeps a bonus of zero.
        if (this.f_79899_ != Enchantments.f_44987_) {
            return;
        }
        // A null or non-player entity fails the instanceof test below, leaving the bonus at zero.
        final Entity entity = context.m_78953_(LootContextParams.f_81455_);
        if (entity instanceof Player player) {
            final var serendipity = player.m_21133_(ModModifiers.SERENDIPITY.get());
            // The attribute value and the context's random source are handed to
            // Serendipity.calculateAdditional, which decides the extra level count.
            mysticalworld$serendipityBonus = Serendipity.calculateAdditional(serendipity, context.m_230907_());
        }
    }

    @Redirect(method = "m_7372_", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/storage/loot/functions/ApplyBonusCount$Formula;m_213779_(Lnet/minecraft/util/RandomSource;II)I"))
    private int mysticalworld$applySerendipity(ApplyBonusCount.Formula formula, RandomSource random, int count,
            int enchantmentLevel) {
        // For example, a level of 2 with a cached bonus of 1 calls the formula with 3. With no
        // bonus the original level passes through unchanged.
        return formula.m_213779_(random, count, enchantmentLevel + this.mysticalworld$serendipityBonus);
    }
}
