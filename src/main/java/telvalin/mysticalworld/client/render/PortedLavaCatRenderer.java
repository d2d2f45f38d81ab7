/*
 * Renders a PortedLandMob with LavaCatModel, choosing one of two textures per entity and applying
 * a uniform 0.9 factor.
 */
package telvalin.mysticalworld.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.client.model.LavaCatModel;
import telvalin.mysticalworld.client.model.ModelHolder;
import telvalin.mysticalworld.entity.PortedLandMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PortedLavaCatRenderer extends MobRenderer<PortedLandMob, LavaCatModel<PortedLandMob>> {
	private static final ResourceLocation MAGMA_TEXTURE = MysticalWorld.id("textures/entity/magma_cat_magma.png");
	private static final ResourceLocation OBSIDIAN_TEXTURE = MysticalWorld.id("textures/entity/magma_cat_obsidian.png");

	public PortedLavaCatRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new LavaCatModel<>(context.m_174023_(ModelHolder.LAVA_CAT)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PortedLandMob entity) {
		// isLava is read on every call with no cached choice: true gives the magma texture and
		// false the obsidian one.
		return entity.isLava() ? MAGMA_TEXTURE : OBSIDIAN_TEXTURE;
	}

	@Override
	protected void m_7546_(PortedLandMob entity, PoseStack poseStack, float partialTickTime) {
		// The same 0.9 on all three axes keeps the model's proportions, whatever the entity's
		// state.
		poseStack.m_85841_(0.9F, 0.9F, 0.9F);
	}
}
