// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft;

public enum ChatFormatting {
	DARK_PURPLE, BLUE, RED, BOLD
}
