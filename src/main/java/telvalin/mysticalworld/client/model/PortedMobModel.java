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
 * A small four-legged body shared by every mob without a model of its own; only the texture tells
 * them apart. The lava cat reuses its head and legs.
 */
public class PortedMobModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;

	public PortedMobModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -2.5F, -5.0F, 6, 5, 10), PartPose.m_171419_(0.0F, 17.0F, 0.0F));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-2.5F, -2.5F, -5.0F, 5, 5, 5), PartPose.m_171419_(0.0F, 15.0F, -5.0F));
		// The legs reach from under the body to y 24, the ground line of an entity model.
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-1.0F, 0.0F, -1.0F, 2, 5, 2);
		root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-2.0F, 19.0F, 4.0F));
		root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(2.0F, 19.0F, 4.0F));
		root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-2.0F, 19.0F, -4.0F));
		root.m_171599_("left_front_leg", leg, PartPose.m_171419_(2.0F, 19.0F, -4.0F));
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
		// Diagonal legs move together, as in a walking four-legged animal.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightHindLeg.f_104203_ = swing;
		this.leftFrontLeg.f_104203_ = swing;
		this.leftHindLeg.f_104203_ = -swing;
		this.rightFrontLeg.f_104203_ = -swing;
	}
}
