// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
	// Stand-in: the positions the feature would be placed at from origin; the feature itself places nothing.
	public List<BlockPos> positions(PlacementContext context, RandomSource random, BlockPos origin) {
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : this.placement) {
			positions = positions.flatMap(pos -> modifier.m_213676_(context, random, pos));
		}
		return positions.toList();
	}
}
