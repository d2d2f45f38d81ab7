/*
 * Draws a PortedLandMob with a SilkwormModel through ScaledMobRenderer, stretching each entity by
 * how close getSilkwormSize is to SILKWORM_MAX_SIZE.
 */
package telvalin.mysticalworld.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import telvalin.mysticalworld.client.model.SilkwormModel;
import telvalin.mysticalworld.entity.PortedLandMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PortedSilkwormRenderer extends ScaledMobRenderer<PortedLandMob, SilkwormModel> {
	public PortedSilkwormRenderer(EntityRendererProvider.Context context, SilkwormModel model) {
		super(context, model, "silkworm", 0.15f);
	}

	@Override
	protected void m_7546_(PortedLandMob entity, PoseStack poseStack, float partialTickTime) {
		// The float cast keeps the ratio fractional: at half of SILKWORM_MAX_SIZE, growth is 0.5,
		// giving factors 0.9, 1.1 and 1.5.
		float growth = entity.getSilkwormSize() / (float) PortedLandMob.SILKWORM_MAX_SIZE;
		if (entity.m_6162_()) {
			// When m_6162_ is true, the ratio is ignored and -0.2 gives fixed factors of 0.2, 0.4
			// and 0.8.
			growth = -0.2F;
		}
		poseStack.m_85841_(0.4F + growth, 0.6F + growth, 1.0F + growth);
	}
}
