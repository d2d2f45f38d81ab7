// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.levelgen.placement.PlacementContext;

public final class VerticalAnchor {
	private final int y;

	private VerticalAnchor(int y) {
		this.y = y;
	}

	public static VerticalAnchor m_158922_(int y) {
		return new VerticalAnchor(y);
	}

	public int m_142322_(PlacementContext context) {
		return this.y;
	}
}
