// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private final boolean isCombat;
	private double range = -1.0D;
	private Predicate<LivingEntity> selector;
	private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }
	public static TargetingConditions m_148352_() { return new TargetingConditions(true); }

	public TargetingConditions m_26883_(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	// No visibility scaling (sneaking, invisibility) and no teams: range, selector, creative
	// players as no enemy, and the mob's line of sight.
	public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_()) return false;
		if (this.selector != null && !this.selector.test(target)) return false;
		if (this.isCombat && target instanceof Player player && player.m_7500_()) return false;
		// A null attacker skips the host's refusal of combat targets on peaceful difficulty.
		if (attacker != null) {
			double range = Math.max(this.range, 2.0D);
			if (this.range > 0.0D && attacker.m_20280_(target) > range * range) return false;
			// Line of sight is always required for a mob here; the host lets it be switched off.
			if (attacker instanceof Mob && !attacker.m_142582_(target)) return false;
		}
		return true;
	}
}
