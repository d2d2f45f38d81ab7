/*
 * Draws a PortedMonsterMob with EnderminiModel. m_7392_ copies two flags from the entity onto the
 * model: whether getCarriedBlock is non-null, and isScreaming. It then wraps the parent render in
 * a 0.4 factor on all axes. Two layers are attached: CarriedBlockLayer draws the carried
 * BlockState when there is one, and EnderminiEyesLayer draws an eyes texture. While the entity is
 * screaming, m_7860_ returns a small random offset instead of the parent's value.
 */
package telvalin.mysticalworld.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.client.model.EnderminiModel;
import telvalin.mysticalworld.client.model.ModelHolder;
import telvalin.mysticalworld.entity.PortedMonsterMob;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PortedEnderminiRenderer extends MobRenderer<PortedMonsterMob, EnderminiModel<PortedMonsterMob>> {
	private static final ResourceLocation TEXTURE = MysticalWorld.id("textures/entity/endermini.png");
	/**
	 * A single generator per renderer instance, shared by every entity it draws, supplies the
	 * screaming offsets.
	 */
	private final Random random = new Random();

	public PortedEnderminiRenderer(EntityRendererProvider.Context context) {
		// 0.35f goes to MobRenderer as the shadow radius.
		super(context, new EnderminiModel<>(context.m_174023_(ModelHolder.ENDERMINI)), 0.35f);
		this.m_115326_(new CarriedBlockLayer(this, context.m_234597_()));
		this.m_115326_(new EnderminiEyesLayer(this));
	}

	@Override
	public Vec3 m_7860_(PortedMonsterMob entity, float partialTicks) {
		if (entity.isScreaming()) {
			// x and z are each Gaussian with standard deviation 0.02, and y stays 0. The offset
			// therefore changes on every call while screaming, and falls back to the parent's
			// result once isScreaming is false.
			return new Vec3(random.nextGaussian() * 0.02D, 0.0D, random.nextGaussian() * 0.02D);
		}
		return super.m_7860_(entity, partialTicks);
	}

	@Override
	public void m_7392_(PortedMonsterMob entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		EnderminiModel<PortedMonsterMob> model = this.m_7200_();
		// Both flags are set on the shared model before super.m_7392_, so the model reads this
		// entity's state and not the previous entity's.
		model.f_102576_ = entity.getCarriedBlock() != null;
		model.f_102577_ = entity.isScreaming();
		poseStack.m_85836_();
		poseStack.m_85841_(0.4F, 0.4F, 0.4F);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
		poseStack.m_85849_();
	}

	@Override
	public ResourceLocation m_5478_(PortedMonsterMob entity) {
		return TEXTURE;
	}

	private static final class EnderminiEyesLayer extends EyesLayer<PortedMonsterMob, EnderminiModel<PortedMonsterMob>> {
		/**
		 * Built once for the class from the vanilla enderman eyes texture path, and returned from
		 * every m_5708_ call.
		 */
		private static final RenderType EYES = RenderType.m_110488_(new ResourceLocation("textures/entity/enderman/enderman_eyes.png"));

		private EnderminiEyesLayer(RenderLayerParent<PortedMonsterMob, EnderminiModel<PortedMonsterMob>> parent) {
			super(parent);
		}

		@Override
		public RenderType m_5708_() {
			return EYES;
		}
	}

	private static final class CarriedBlockLayer extends RenderLayer<PortedMonsterMob, EnderminiModel<PortedMonsterMob>> {
		private final BlockRenderDispatcher blockRenderer;

		private CarriedBlockLayer(RenderLayerParent<PortedMonsterMob, EnderminiModel<PortedMonsterMob>> parent, BlockRenderDispatcher blockRenderer) {
			super(parent);
			this.blockRenderer = blockRenderer;
		}

		@Override
		public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PortedMonsterMob entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
			BlockState state = entity.getCarriedBlock();
			// With no carried block, nothing is drawn and the pose is left untouched.
			if (state == null) {
				return;
			}

			poseStack.m_85836_();
			poseStack.m_85837_(0.0D, 0.6875D, -0.75D);
			// Each step works in the frame left by the ones before it. The later 0.25/0.1875/0.25
			// offset and the -0.5/-0.5/0.5 factors are therefore applied after both rotations, and
			// reordering these steps moves the block.
			poseStack.m_252781_(Axis.f_252529_.m_252977_(20.0F));
			poseStack.m_252781_(Axis.f_252436_.m_252977_(45.0F));
			poseStack.m_85837_(0.25D, 0.1875D, 0.25D);
			poseStack.m_85841_(-0.5F, -0.5F, 0.5F);
			poseStack.m_85837_(-0.5D, -0.5D, -0.5D);
			// The block is drawn with the entity's packedLight and the OverlayTexture.f_118083_
			// overlay.
			this.blockRenderer.m_110912_(state, poseStack, buffer, packedLight, OverlayTexture.f_118083_);
			poseStack.m_85849_();
		}
	}
}
