// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

// Hands out a fresh recording buffer per request, so a run reads the render types in the order asked.
public class MultiBufferSource {
	public final List<VertexConsumer> buffers = new ArrayList<>();

	public VertexConsumer m_6299_(RenderType type) {
		VertexConsumer buffer = new VertexConsumer(type);
		this.buffers.add(buffer);
		return buffer;
	}
}
