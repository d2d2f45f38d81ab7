// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration { UNDERGROUND_ORES, VEGETAL_DECORATION }
}
