// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class PlacementContext {
	private final WorldGenLevel level;

	public PlacementContext(WorldGenLevel level) {
		this.level = level;
	}

	public WorldGenLevel m_191831_() {
		return this.level;
	}

	// No heightmaps are kept, so the column is scanned from the top, as the heightmap would have recorded it.
	public int m_191824_(Heightmap.Types type, int x, int z) {
		for (int y = this.level.m_151558_() - 1; y >= this.level.m_141937_(); y--) {
			if (type.m_64299_().test(this.level.m_8055_(new BlockPos(x, y, z)))) {
				return y + 1;
			}
		}
		return this.level.m_141937_();
	}
}
