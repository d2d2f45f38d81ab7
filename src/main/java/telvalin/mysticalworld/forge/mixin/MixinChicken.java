/*
 * Lets chickens be tempted by and fed with aubergine seeds. One injection adds a tempt goal after
 * the chicken's goals are registered. The other answers true for seeds before the vanilla food
 * check runs.
 */
package telvalin.mysticalworld.forge.mixin;

import telvalin.mysticalworld.init.ModItems;

import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Chicken.class)
public class MixinChicken {
    @Inject(method = "m_8099_", at = @At("TAIL"))
    private void mysticalworld$addAubergineSeedTemptGoal(CallbackInfo callbackInfo) {
        // The mixin is merged into Chicken at runtime, so casting through Object gives the typed
        // entity. MobAccessor then exposes the goal selector for the new priority-3 goal.
        final Chicken chicken = (Chicken) (Object) this;
        ((MobAccessor) chicken).mysticalworld$getGoalSelector()
                .m_25352_(3, new TemptGoal(chicken, 1.0D,
                        Ingredient.m_43929_(ModItems.AUBERGINE_SEEDS.get()), false));
    }

    /**
     * Seeds set a true result, which cancels the method. Any other stack falls through to the
     * original check unchanged.
     */
    @Inject(method = "m_6898_", at = @At("HEAD"), cancellable = true)
    private void mysticalworld$isAubergineSeedFood(ItemStack stack, CallbackInfoReturnable<Boolean> callbackInfo) {
        if (stack.m_150930_(ModItems.AUBERGINE_SEEDS.get())) {
            callbackInfo.setReturnValue(true);
        }
    }
}
