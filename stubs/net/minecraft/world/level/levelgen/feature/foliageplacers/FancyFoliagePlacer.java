// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public record FancyFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
}
