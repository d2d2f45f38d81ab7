/*
 * Accessor mixin exposing Mob's f_21345_ goal selector so other mixins, such as the chicken one,
 * can register extra goals on mobs.
 */
package telvalin.mysticalworld.forge.mixin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {
    @Accessor("f_21345_")
    GoalSelector mysticalworld$getGoalSelector();
}
