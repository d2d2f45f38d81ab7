// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.biome;

// Biomes are told apart by their holder's key and tags; the stand-in keeps no climate.
public class Biome {
}
