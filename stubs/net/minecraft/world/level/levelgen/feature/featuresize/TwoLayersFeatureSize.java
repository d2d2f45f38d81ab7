// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public record TwoLayersFeatureSize(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
}
