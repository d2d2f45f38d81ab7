// Stand-in for Mojang blaze3d (not served): only what this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

import org.joml.Matrix4f;

// Takes no vertices: each model part drawn into it is recorded with the pose it was drawn at.
public class VertexConsumer {
	public final RenderType renderType;
	public final List<Drawn> drawn = new ArrayList<>();

	public VertexConsumer(RenderType renderType) {
		this.renderType = renderType;
	}

	public record Drawn(ModelPart part, Matrix4f pose) {
	}
}
