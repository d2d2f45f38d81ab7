// Stand-in for Minecraft 1.20.1 (host): only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
