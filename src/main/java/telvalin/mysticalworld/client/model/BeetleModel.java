/*
 * A small beetle model: createBodyLayer defines a shell, a head and two leg rows, and the
 * constructor fetches three of those parts by name. The same animate step runs whether the model
 * is posed for an entity through m_6973_ or drawn on a shoulder through renderOnShoulder. Head
 * angles come from the look in degrees, and the leg rows roll around their resting tilt.
 */
package telvalin.mysticalworld.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.entity.PortedLandMob;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * A shell, a head and a row of legs down each side; drawn on a player's shoulder.
 */
public class BeetleModel extends HierarchicalModel<PortedLandMob> {
	/**
	 * The only texture; every ModelState maps to it.
	 */
	private static final ResourceLocation TEXTURE = MysticalWorld.id("textures/entity/beetle.png");
	// How far the leg rows tilt down from the shell, in radians.
	private static final float LEG_TILT = 0.4F;

	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart rightLegs;
	private final ModelPart leftLegs;

	public BeetleModel(ModelPart root) {
		this.root = root;
		// These names must match the ones createBodyLayer gives its parts.
		this.head = root.m_171324_("head");
		this.rightLegs = root.m_171324_("right_legs");
		this.leftLegs = root.m_171324_("left_legs");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("shell", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.5F, -2.0F, -4.0F, 7, 4, 8), PartPose.m_171419_(0.0F, 21.0F, 0.0F));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-2.0F, -1.5F, -3.0F, 4, 3, 3), PartPose.m_171419_(0.0F, 21.5F, -4.0F));
		// The right row hinges at the shell's right edge (x -3.5) and rolls by LEG_TILT. The left
		// row mirrors it at x 3.5 with -LEG_TILT.
		root.m_171599_("right_legs", CubeListBuilder.m_171558_().m_171514_(14, 12).m_171481_(-3.0F, 0.0F, -3.5F, 3, 1, 7), PartPose.m_171423_(-3.5F, 22.0F, 0.0F, 0.0F, 0.0F, LEG_TILT));
		root.m_171599_("left_legs", CubeListBuilder.m_171558_().m_171514_(14, 12).m_171481_(0.0F, 0.0F, -3.5F, 3, 1, 7), PartPose.m_171423_(3.5F, 22.0F, 0.0F, 0.0F, 0.0F, -LEG_TILT));
		// The texture is 32 by 32 pixels; the UV offsets above must fit inside it.
		return LayerDefinition.m_171565_(mesh, 32, 32);
	}

	public ResourceLocation getTexture(ModelState state) {
		// The switch expression has no default, so adding a ModelState constant without a case
		// here will not compile.
		return switch (state) {
			case SHOULDER -> TEXTURE;
		};
	}

	/**
	 * The limb values are the player's, so the legs stir while the player walks and the head
	 * follows the player's look.
	 */
	public void renderOnShoulder(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch, int ageInTicks) {
		// The pose is set before drawing, so the parts render with this call's player values.
		this.animate(limbSwing, limbSwingAmount, netHeadYaw, headPitch);
		this.root.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(PortedLandMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.animate(limbSwing, limbSwingAmount, netHeadYaw, headPitch);
	}

	private void animate(float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch) {
		// Degrees become radians; for example, a yaw of 90 gives about 1.571.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// The two rows flex against each other around their resting tilt.
		float step = (float) Math.cos(limbSwing * 1.3F) * 0.3F * limbSwingAmount;
		// Both rows get the same step added. With limbSwing 0 and limbSwingAmount 1, step is 0.3,
		// so the right row rolls to 0.7 and the left to -0.1. With a limbSwingAmount of 0, both
		// rows rest at ±0.4.
		this.rightLegs.f_104205_ = LEG_TILT + step;
		this.leftLegs.f_104205_ = -LEG_TILT + step;
	}
}
