// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.state.properties;

/**
 * Only the name is kept, while the host type also carries sounds and opening rules.
 */
public record BlockSetType(String name) {
	public static final BlockSetType f_271132_ = new BlockSetType("iron");
	public static final BlockSetType f_271479_ = new BlockSetType("stone");
	public static final BlockSetType f_271198_ = new BlockSetType("oak");
}
