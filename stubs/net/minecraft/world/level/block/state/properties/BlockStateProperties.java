// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
}
