// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
		this.roots = roots;
	}

	/**
	 * A missing layer throws NullPointerException here; the host throws IllegalArgumentException
	 * naming the layer.
	 */
	public ModelPart m_171103_(ModelLayerLocation layer) {
		return this.roots.get(layer).m_171564_();
	}
}
