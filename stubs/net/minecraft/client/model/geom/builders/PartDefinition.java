// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
	private final List<ModelPart.Cube> cubes;
	private final PartPose partPose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<ModelPart.Cube> cubes, PartPose partPose) {
		this.cubes = cubes;
		this.partPose = partPose;
	}

	/**
	 * Replacing a name drops the old part's children here; the host moves them onto the new part.
	 */
	public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
		PartDefinition child = new PartDefinition(List.copyOf(builder.cubes), pose);
		this.children.put(name, child);
		return child;
	}

	public PartDefinition m_171597_(String name) {
		return this.children.get(name);
	}

	// Texture size only sets the cubes' UVs in the host, which the stand-in does not compute.
	public ModelPart m_171583_(int textureWidth, int textureHeight) {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		this.children.forEach((name, child) -> parts.put(name, child.m_171583_(textureWidth, textureHeight)));
		ModelPart part = new ModelPart(this.cubes, parts);
		part.m_171322_(this.partPose);
		return part;
	}
}
