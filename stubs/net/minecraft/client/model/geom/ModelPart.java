// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.*;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/**
	 * An unknown name gives null here, where the host throws NoSuchElementException.
	 */
	public ModelPart m_171324_(String name) {
		return this.children.get(name);
	}

	public void m_171322_(PartPose pose) {
		this.f_104200_ = pose.f_171405_;
		this.f_104201_ = pose.f_171406_;
		this.f_104202_ = pose.f_171407_;
		this.f_104203_ = pose.f_171408_;
		this.f_104204_ = pose.f_171409_;
		this.f_104205_ = pose.f_171410_;
	}

	public void m_104315_(ModelPart part) {
		this.f_104200_ = part.f_104200_;
		this.f_104201_ = part.f_104201_;
		this.f_104202_ = part.f_104202_;
		this.f_104203_ = part.f_104203_;
		this.f_104204_ = part.f_104204_;
		this.f_104205_ = part.f_104205_;
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		this.m_104306_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	// Draws nothing: a visible part is recorded in the buffer with its pose, then its children.
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!this.f_104207_) {
			return;
		}
		// A part with no cubes and no children is still recorded here; the host skips it.
		poseStack.m_85836_();
		this.m_104299_(poseStack);
		buffer.drawn.add(new VertexConsumer.Drawn(this, new Matrix4f(poseStack.m_85850_().m_252922_())));
		for (ModelPart child : this.children.values()) {
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		poseStack.m_85849_();
	}

	public void m_104299_(PoseStack poseStack) {
		poseStack.m_85837_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
		if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
			poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
		}
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
