// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LootContextParams {
	/**
	 * Minecraft names each parameter and has many more.
	 */
	public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>();
	public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>();
	public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>();
}
