// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.stats;

public class Stat<T> {
}
