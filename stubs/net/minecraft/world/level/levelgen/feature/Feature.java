// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

// Features place nothing here: the stand-in has no world generation.
public class Feature<FC> {
	public static final Feature<TreeConfiguration> f_65760_ = new Feature<>();
	public static final Feature<RandomPatchConfiguration> f_65763_ = new Feature<>();
	public static final Feature<OreConfiguration> f_65731_ = new Feature<>();
	public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>();
}
