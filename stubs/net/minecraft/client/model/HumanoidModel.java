// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import java.util.List;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		part(root, "head", -4, -8, -4, 8, 8, 8, deformation, 0, yOffset);
		part(root, "hat", -4, -8, -4, 8, 8, 8, deformation.m_171469_(0.5F), 0, yOffset);
		part(root, "body", -4, 0, -2, 8, 12, 4, deformation, 0, yOffset);
		part(root, "right_arm", -3, -2, -2, 4, 12, 4, deformation, -5, 2 + yOffset);
		part(root, "left_arm", -1, -2, -2, 4, 12, 4, deformation, 5, 2 + yOffset);
		part(root, "right_leg", -2, 0, -2, 4, 12, 4, deformation, -1.9F, 12 + yOffset);
		part(root, "left_leg", -2, 0, -2, 4, 12, 4, deformation, 1.9F, 12 + yOffset);
		return mesh;
	}

	private static void part(PartDefinition root, String name, float x, float y, float z, float width, float height, float depth, CubeDeformation deformation, float pivotX, float pivotY) {
		root.m_171599_(name, CubeListBuilder.m_171558_().m_171488_(x, y, z, width, height, depth, deformation), PartPose.m_171419_(pivotX, pivotY, 0));
	}

	/**
	 * Only turns the head by the yaw and pitch, converted from degrees, and copies that pose to
	 * the hat; the host also swings the limbs and poses the arms and crouch.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.f_102809_.m_104315_(this.f_102808_);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : this.parts()) {
			part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}

	/**
	 * Copies only the seven part poses onto the given model; the host also carries over attack
	 * time, crouching and arm poses.
	 */
	public void m_102872_(HumanoidModel<T> model) {
		for (int i = 0; i < 7; i++) {
			model.parts().get(i).m_104315_(this.parts().get(i));
		}
	}

	private List<ModelPart> parts() {
		return List.of(this.f_102808_, this.f_102809_, this.f_102810_, this.f_102811_, this.f_102812_, this.f_102813_, this.f_102814_);
	}
}
