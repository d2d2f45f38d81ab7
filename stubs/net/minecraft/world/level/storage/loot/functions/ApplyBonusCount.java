// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.Enchantment;

// The mixin's target: only the enchantment it reads and the formula it wraps.
public class ApplyBonusCount {
	private final Enchantment f_79899_;

	public ApplyBonusCount(Enchantment enchantment) {
		this.f_79899_ = enchantment;
	}

	public interface Formula {
		int m_213779_(RandomSource random, int count, int enchantmentLevel);
	}
}
