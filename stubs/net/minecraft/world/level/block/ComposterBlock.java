// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.*;

import net.minecraft.world.level.ItemLike;

public class ComposterBlock extends Block {
	/**
	 * Nothing in this stub fills the map, while the host fills it with compostable items.
	 */
	public static final Object2FloatMap<ItemLike> f_51914_ = new Object2FloatOpenHashMap<>();

	public ComposterBlock(Properties properties) {
		super(properties);
	}
}
