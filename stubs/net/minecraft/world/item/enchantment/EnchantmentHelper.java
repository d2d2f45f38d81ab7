// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_()) {
			return 0;
		}
		ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(enchantment);
		ListTag enchantments = stack.m_41785_();
		for (int i = 0; i < enchantments.size(); i++) {
			CompoundTag entry = enchantments.m_128728_(i);
			if (id != null && id.equals(ResourceLocation.m_135820_(entry.m_128461_("id")))) {
				return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
			}
		}
		return 0;
	}
}
