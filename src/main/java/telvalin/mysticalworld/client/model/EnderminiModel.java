package telvalin.mysticalworld.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The enderman shape at full size, with long thin limbs; the renderer shrinks it.
 */
public class EnderminiModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Named as on the vanilla enderman model (carrying, creepy), so the renderer sets them the same
	 * way. Carrying raises the arms; creepy lifts the head off the body as the enderman's jaw does.
	 */
	public boolean f_102576_;
	public boolean f_102577_;

	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;

	public EnderminiModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		this.rightArm = root.m_171324_("right_arm");
		this.leftArm = root.m_171324_("left_arm");
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8, 8, 8), PartPose.m_171419_(0.0F, -14.0F, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(32, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8, 12, 4), PartPose.m_171419_(0.0F, -14.0F, 0.0F));
		CubeListBuilder arm = CubeListBuilder.m_171558_().m_171514_(56, 0).m_171481_(-1.0F, -2.0F, -1.0F, 2, 30, 2);
		root.m_171599_("right_arm", arm, PartPose.m_171419_(-5.0F, -12.0F, 0.0F));
		root.m_171599_("left_arm", arm, PartPose.m_171419_(5.0F, -12.0F, 0.0F));
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(56, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2, 30, 2);
		root.m_171599_("right_leg", leg, PartPose.m_171419_(-2.0F, -5.0F, 0.0F));
		root.m_171599_("left_leg", leg, PartPose.m_171419_(2.0F, -5.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// Half the usual stride, since limbs this long would otherwise sweep far past the body.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
		this.rightLeg.f_104203_ = swing;
		this.leftLeg.f_104203_ = -swing;
		// Every angle is set on every call: the one model is shared by all endermini drawn.
		if (this.f_102576_) {
			this.rightArm.f_104203_ = -0.5F;
			this.leftArm.f_104203_ = -0.5F;
			this.rightArm.f_104205_ = 0.05F;
			this.leftArm.f_104205_ = -0.05F;
		} else {
			this.rightArm.f_104203_ = -swing;
			this.leftArm.f_104203_ = swing;
			this.rightArm.f_104205_ = 0.0F;
			this.leftArm.f_104205_ = 0.0F;
		}
		this.head.f_104201_ = this.f_102577_ ? -19.0F : -14.0F;
	}
}
