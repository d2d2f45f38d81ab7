// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	private final List<Item> items;
	private final TagKey<Item> tag;

	private Ingredient(List<Item> items, TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList(), null);
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(List.of(), tag);
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (this.tag != null) {
			return stack.m_204117_(this.tag);
		}
		return this.items.isEmpty() ? stack.m_41619_() : this.items.stream().anyMatch(stack::m_150930_);
	}
}
