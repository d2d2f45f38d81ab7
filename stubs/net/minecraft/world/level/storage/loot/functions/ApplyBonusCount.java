// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// The mixin's target: the enchantment it reads, the formula it wraps and the method both run in.
public class ApplyBonusCount {
	private final Enchantment f_79899_;
	private final Formula f_79900_;

	public ApplyBonusCount(Enchantment enchantment, Formula formula) {
		this.f_79899_ = enchantment;
		this.f_79900_ = formula;
	}

	// The stack's count through the formula, at the tool's level of this function's enchantment.
	protected ItemStack m_7372_(ItemStack stack, LootContext context) {
		final ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
		if (tool != null) {
			stack.m_41764_(this.f_79900_.m_213779_(context.m_230907_(), stack.m_41613_(), EnchantmentHelper.m_44843_(this.f_79899_, tool)));
		}
		return stack;
	}

	public interface Formula {
		int m_213779_(RandomSource random, int count, int enchantmentLevel);
	}
}
