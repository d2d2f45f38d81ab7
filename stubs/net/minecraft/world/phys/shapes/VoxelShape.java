// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

// A shape is the list of its boxes, in block units.
public class VoxelShape {
	private final List<AABB> boxes;

	public VoxelShape(List<AABB> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	public boolean m_83281_() {
		return this.boxes.isEmpty();
	}

	public AABB m_83215_() {
		return this.boxes.stream().reduce(AABB::m_82367_).orElseThrow(() -> new UnsupportedOperationException("No bounds for empty shape."));
	}
}
