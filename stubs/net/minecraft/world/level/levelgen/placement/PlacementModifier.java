// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class PlacementModifier {
	public abstract Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos);

	// Only the mod's own modifier is ever serialised, so the vanilla ones have no type here.
	public PlacementModifierType<?> m_183327_() {
		throw new UnsupportedOperationException("stand-in: vanilla placement modifier types are not modelled");
	}
}
