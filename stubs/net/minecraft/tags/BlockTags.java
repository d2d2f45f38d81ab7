// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.tags;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

// Each tag with its vanilla 1.20.1 contents; sub-tags the code never names are written out.
public final class BlockTags {
	static final String[] LEAVES = {"oak_leaves", "spruce_leaves", "birch_leaves", "jungle_leaves", "acacia_leaves", "dark_oak_leaves",
			"mangrove_leaves", "cherry_leaves", "azalea_leaves", "flowering_azalea_leaves"};
	public static final TagKey<Block> f_13035_ = create("leaves", LEAVES);
	public static final TagKey<Block> f_144274_ = create("dirt",
			"dirt", "grass_block", "podzol", "coarse_dirt", "mycelium", "rooted_dirt", "moss_block", "mud", "muddy_mangrove_roots");
	public static final TagKey<Block> f_13046_ = create("enderman_holdable",
			"dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip", "white_tulip", "pink_tulip",
			"oxeye_daisy", "cornflower", "lily_of_the_valley", "wither_rose", "torchflower",
			"#dirt", "sand", "red_sand", "gravel", "brown_mushroom", "red_mushroom", "tnt", "cactus", "clay", "pumpkin", "carved_pumpkin", "melon",
			"crimson_fungus", "crimson_nylium", "crimson_roots", "warped_fungus", "warped_nylium", "warped_roots");
	public static final TagKey<Block> f_13106_ = create("logs", logs());
	public static final TagKey<Block> f_144266_ = create("stone_ore_replaceables", "stone", "granite", "diorite", "andesite");
	public static final TagKey<Block> f_144267_ = create("deepslate_ore_replaceables", "deepslate", "tuff");

	private BlockTags() {
	}

	/**
	 * In the host a tag key has no contents of its own and data packs fill it; here each tag also
	 * carries the built-in ids recorded through declare.
	 */
	private static TagKey<Block> create(String name, String... values) {
		return TagKey.declare(TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name)), values);
	}

	/**
	 * Ten woods times two parts times plain and stripped gives 40 ids; crimson and warped use stem
	 * and hyphae in place of log and wood.
	 */
	private static String[] logs() {
		List<String> ids = new ArrayList<>();
		for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "crimson", "warped")) {
			boolean fungus = wood.equals("crimson") || wood.equals("warped");
			for (String part : fungus ? List.of("_stem", "_hyphae") : List.of("_log", "_wood")) {
				ids.add(wood + part);
				ids.add("stripped_" + wood + part);
			}
		}
		return ids.toArray(String[]::new);
	}
}
