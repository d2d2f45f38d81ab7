// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
