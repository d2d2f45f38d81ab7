// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.*;

public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	/**
	 * Tameness is never checked here, unlike the host.
	 */
	public NonTameRandomTargetGoal(TamableAnimal tamable, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
		super(tamable, targetType, 10, mustSee, false, selector);
	}
}
