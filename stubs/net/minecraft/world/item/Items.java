// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
	public static final Item f_41852_ = item("air");
	public static final Item f_42047_ = item("carved_pumpkin");
	public static final Item f_42404_ = item("wheat_seeds");
	public static final Item f_42405_ = item("wheat");
	/**
	 * Unlike the game, these foods are plain items with no food properties, so they cannot be
	 * eaten.
	 */
	public static final Item f_42410_ = item("apple");
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	/**
	 * Unlike the game, no empty bucket is left behind when this is used in crafting.
	 */
	public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42454_ = item("leather");
	public static final Item f_42485_ = item("porkchop");
	public static final Item f_42526_ = item("cod");
	public static final Item f_42527_ = item("salmon");
	public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
	public static final Item f_42575_ = item("melon_slice");
	public static final Item f_42577_ = item("pumpkin_seeds");
	public static final Item f_42578_ = item("melon_seeds");
	public static final Item f_42579_ = item("beef");
	public static final Item f_42581_ = item("chicken");
	public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42585_ = item("blaze_rod");
	public static final Item f_42593_ = item("blaze_powder");
	public static final Item f_42594_ = item("magma_cream");
	public static final Item f_42658_ = item("mutton");
	public static final Item f_42697_ = item("rabbit");
	public static final Item f_42733_ = item("beetroot_seeds");
	public static final Item f_151052_ = item("copper_ingot");
	public static final Item f_271133_ = item("torchflower_seeds");
	public static final Item f_276594_ = item("pitcher_pod");

	static {
		// As in the host, vanilla blocks that can be held get their block items under their ids.
		Block air = Blocks.f_50016_;
		for (ResourceLocation id : BuiltInRegistries.f_256975_.m_6566_()) {
			Block block = BuiltInRegistries.f_256975_.m_7745_(id);
			if (id.m_135827_().equals("minecraft") && block != air && !(block instanceof LiquidBlock)
					&& !(block instanceof FlowerPotBlock) && !BuiltInRegistries.f_257033_.m_7804_(id)) {
				register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
			}
		}
	}

	public static final Item f_41952_ = Item.m_41439_(Blocks.f_50072_);
	public static final Item f_41999_ = Item.m_41439_(Blocks.f_50080_);
	public static final Item f_42046_ = Item.m_41439_(Blocks.f_50133_);

	private static Item item(String id) {
		return register(id, new Item(new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(id), item);
	}
}
