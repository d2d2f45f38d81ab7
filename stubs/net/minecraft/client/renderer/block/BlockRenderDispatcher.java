// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

public class BlockRenderDispatcher {
	public final List<Rendered> rendered = new ArrayList<>();

	/**
	 * Draws nothing; only records the state and current pose.
	 */
	public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.rendered.add(new Rendered(state, new Matrix4f(poseStack.m_85850_().m_252922_())));
	}

	public record Rendered(BlockState state, Matrix4f pose) {
	}
}
