// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceWaterDepthFilter extends PlacementFilter {
	private final int maxWaterDepth;

	private SurfaceWaterDepthFilter(int maxWaterDepth) {
		this.maxWaterDepth = maxWaterDepth;
	}

	public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) {
		return new SurfaceWaterDepthFilter(maxWaterDepth);
	}

	@Override
	protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) {
		final int floor = context.m_191824_(Heightmap.Types.OCEAN_FLOOR, pos.m_123341_(), pos.m_123343_());
		final int surface = context.m_191824_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
		return surface - floor <= this.maxWaterDepth;
	}
}
