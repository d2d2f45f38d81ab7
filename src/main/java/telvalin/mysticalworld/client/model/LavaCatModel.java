/*
 * A cat-shaped body built on PortedMobModel: the root goes to the parent, which fetches the head
 * and four legs by name, and this class adds a tail. createBodyLayer must therefore define every
 * part name that both classes look up. m_6973_ runs the parent's head and walking pose first, then
 * poses the tail.
 */
package telvalin.mysticalworld.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The shared four-legged body made long and low like a cat's, with a raised tail. Both forms use
 * it; the renderer picks the texture.
 */
public class LavaCatModel<T extends Entity> extends PortedMobModel<T> {
	/**
	 * The tail's resting pitch in radians, used both in the layer pose and as the base of the
	 * animated pitch.
	 */
	private static final float TAIL_LIFT = 0.9F;

	private final ModelPart tail;

	public LavaCatModel(ModelPart root) {
		super(root);
		// The layer must have a part named "tail" as well as the parts the parent fetches.
		this.tail = root.m_171324_("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171481_(-3.0F, -2.5F, -7.0F, 6, 5, 14), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -2.0F, -5.0F, 5, 4, 5), PartPose.m_171419_(0.0F, 13.0F, -7.0F));
		// The tail hinges at the back end of the body (z 7) and is pitched up by TAIL_LIFT.
		root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-0.5F, 0.0F, 0.0F, 1, 8, 1), PartPose.m_171423_(0.0F, 13.0F, 7.0F, TAIL_LIFT, 0.0F, 0.0F));
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(8, 13).m_171481_(-1.0F, 0.0F, -1.0F, 2, 7, 2);
		// Legs hinge at y 17 and are 7 long, so they reach y 24, the ground line.
		root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-1.5F, 17.0F, 5.0F));
		root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(1.5F, 17.0F, 5.0F));
		root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-1.5F, 17.0F, -5.0F));
		root.m_171599_("left_front_leg", leg, PartPose.m_171419_(1.5F, 17.0F, -5.0F));
		// The texture is 64 by 32; the UV offsets above must fit inside it.
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The parent sets the head and leg angles; the tail is not the parent's, so it is set
		// after.
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// The tail sways slowly from side to side, and drops towards the back as the cat runs.
		this.tail.f_104204_ = (float) Math.sin(ageInTicks * 0.1F) * 0.2F;
		// At rest the pitch is 0.9. At a full limbSwingAmount of 1 it becomes 1.4.
		this.tail.f_104203_ = TAIL_LIFT + limbSwingAmount * 0.5F;
	}
}
