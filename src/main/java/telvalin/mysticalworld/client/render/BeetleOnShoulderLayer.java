/*
 * Draws a beetle model on a player's shoulders when a shoulder tag names a beetle. The render
 * entry passes two tags to renderShoulder: the tag from m_36331_ as the left side and the tag from
 * m_36332_ as the right. renderShoulder returns early unless isBeetle matches the tag. On a match
 * it offsets the pose by side and by m_6047_, applies a 0.6 factor, and lets
 * BeetleModel.renderOnShoulder draw with the SHOULDER texture.
 */
package telvalin.mysticalworld.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.client.model.BeetleModel;
import telvalin.mysticalworld.client.model.ModelHolder;
import telvalin.mysticalworld.client.model.ModelState;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class BeetleOnShoulderLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private static final ResourceLocation BEETLE_ID = MysticalWorld.id("beetle");

	/**
	 * Built once in the constructor and reused for both shoulders and for every player this layer
	 * draws.
	 */
	private final BeetleModel model;

	public BeetleOnShoulderLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer, EntityModelSet models) {
		super(renderer);
		this.model = new BeetleModel(models.m_171103_(ModelHolder.BEETLE));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each side is handled independently, so both shoulders can show a beetle at the same
		// time.
		renderShoulder(poseStack, buffer, packedLight, player, limbSwing, limbSwingAmount, netHeadYaw, headPitch, true, player.m_36331_());
		renderShoulder(poseStack, buffer, packedLight, player, limbSwing, limbSwingAmount, netHeadYaw, headPitch, false, player.m_36332_());
	}

	private void renderShoulder(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch, boolean left, CompoundTag tag) {
		// This check comes before m_85836_, so a skipped side calls neither m_85836_ nor m_85849_
		// and the pair stays matched.
		if (!isBeetle(tag)) {
			return;
		}
		poseStack.m_85836_();
		// X is mirrored, 0.375 for left and -0.375 for right, since +x is the model's left side; the
		// second value is 0.19 higher when m_6047_ is true.
		poseStack.m_85837_(left ? 0.375D : -0.375D, player.m_6047_() ? -0.70D : -0.89D, 0.0D);
		poseStack.m_85841_(0.6F, 0.6F, 0.6F);
		VertexConsumer vertex = buffer.m_6299_(this.model.m_103119_(this.model.getTexture(ModelState.SHOULDER)));
		// partialTick and ageInTicks are not forwarded here; the model gets player.f_19797_ as its
		// last argument instead.
		this.model.renderOnShoulder(poseStack, vertex, packedLight, OverlayTexture.f_118083_, limbSwing, limbSwingAmount, netHeadYaw, headPitch, player.f_19797_);
		poseStack.m_85849_();
	}

	private boolean isBeetle(CompoundTag tag) {
		// A null tag yields false before any lookup; otherwise the tag's "id" string must equal
		// BEETLE_ID.toString() exactly.
		return tag != null && BEETLE_ID.toString().equals(tag.m_128461_("id"));
	}
}
