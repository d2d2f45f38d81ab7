// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	/**
	 * Reuses the block leaves ids, where the host's item tag contents come from data.
	 */
	public static final TagKey<Item> f_13143_ = TagKey.declare(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("leaves")), BlockTags.LEAVES);

	private ItemTags() {
	}
}
