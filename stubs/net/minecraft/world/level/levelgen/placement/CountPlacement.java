// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class CountPlacement extends PlacementModifier {
	private final int count;

	private CountPlacement(int count) {
		this.count = count;
	}

	public static CountPlacement m_191628_(int count) {
		return new CountPlacement(count);
	}

	@Override
	public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
		return IntStream.range(0, this.count).mapToObj(i -> pos);
	}
}
