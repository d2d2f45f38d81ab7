// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

/**
 * No planting, emptying or shape here, unlike Minecraft's pot.
 */
public class FlowerPotBlock extends Block {
	private final Block content;

	public FlowerPotBlock(Block content, Properties properties) {
		super(properties);
		this.content = content;
	}

	public Block m_53560_() {
		return this.content;
	}
}
