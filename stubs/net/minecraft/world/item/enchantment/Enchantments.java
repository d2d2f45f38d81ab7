// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two of Minecraft's enchantments are registered here.
 */
public class Enchantments {
	public static final Enchantment f_44987_ = register("fortune");
	public static final Enchantment f_44953_ = register("luck_of_the_sea");

	private static Enchantment register(String id) {
		return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation(id), new Enchantment());
	}
}
