// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return this.f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return this.f_115290_;
	}

	// The host's order without its animation inputs: flip, scale, lift, pose, draw the model, then each layer.
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// No body-yaw turn comes before the flip, unlike the host.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		this.m_7546_(entity, poseStack, partialTicks);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		float ageInTicks = entity.f_19797_ + partialTicks;
		this.f_115290_.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
		VertexConsumer vertex = buffer.m_6299_(this.f_115290_.m_103119_(this.m_5478_(entity)));
		// Always the no-hurt overlay and full colour, where the host tints by hurt time and
		// invisibility.
		this.f_115290_.m_7695_(poseStack, vertex, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : this.f_115291_) {
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
		}
		poseStack.m_85849_();
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
	}
}
