// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;

public record TreeConfiguration(BlockStateProvider trunkProvider, FancyTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
								FancyFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize, BlockStateProvider dirtProvider,
								boolean ignoreVines) {
	public static class TreeConfigurationBuilder {
		private final BlockStateProvider trunkProvider;
		private final FancyTrunkPlacer trunkPlacer;
		private final BlockStateProvider foliageProvider;
		private final FancyFoliagePlacer foliagePlacer;
		private final TwoLayersFeatureSize minimumSize;
		/**
		 * Stays null unless set, while the host builder starts it as a simple dirt provider.
		 */
		private BlockStateProvider dirtProvider;
		private boolean ignoreVines;

		/**
		 * The host builder takes any trunk placer, foliage placer and feature size, and here only
		 * these types fit.
		 */
		public TreeConfigurationBuilder(BlockStateProvider trunkProvider, FancyTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
										FancyFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize) {
			this.trunkProvider = trunkProvider;
			this.trunkPlacer = trunkPlacer;
			this.foliageProvider = foliageProvider;
			this.foliagePlacer = foliagePlacer;
			this.minimumSize = minimumSize;
		}

		public TreeConfigurationBuilder m_161260_(BlockStateProvider dirtProvider) {
			this.dirtProvider = dirtProvider;
			return this;
		}

		public TreeConfigurationBuilder m_68244_() {
			this.ignoreVines = true;
			return this;
		}

		public TreeConfiguration m_68251_() {
			return new TreeConfiguration(this.trunkProvider, this.trunkPlacer, this.foliageProvider, this.foliagePlacer, this.minimumSize,
					this.dirtProvider, this.ignoreVines);
		}
	}
}
