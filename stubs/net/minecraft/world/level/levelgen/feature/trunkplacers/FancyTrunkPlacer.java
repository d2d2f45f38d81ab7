// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public record FancyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
}
