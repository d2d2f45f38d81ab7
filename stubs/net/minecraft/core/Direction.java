// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core;

import java.util.List;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private final int x;
	private final int y;
	private final int z;
	private final Axis axis;

	Direction(int x, int y, int z, Axis axis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.axis = axis;
	}

	public int m_122429_() {
		return this.x;
	}

	public int m_122430_() {
		return this.y;
	}

	public int m_122431_() {
		return this.z;
	}

	public Axis m_122434_() {
		return this.axis;
	}

	public Direction m_122424_() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	// Turns about the Y axis, as seen from above.
	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	/**
	 * Up or down throws with the clockwise turn's message here, not the host's own
	 * counter-clockwise message.
	 */
	public Direction m_122428_() {
		return this.m_122427_().m_122424_();
	}

	// Yaw 0 looks south and grows clockwise: south, west, north, east.
	public static Direction m_122364_(double yRot) {
		return List.of(SOUTH, WEST, NORTH, EAST).get((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
	}

	public enum Axis {
		X, Y, Z
	}
}
