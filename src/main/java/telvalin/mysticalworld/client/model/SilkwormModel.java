/*
 * A silkworm model: createBodyLayer defines a head and three segments, and the constructor fetches
 * them by name, keeping the segments in front-to-back order in an array. m_6973_ turns only the
 * head's yaw toward the look. It then swings each segment's yaw along a sine wave over ageInTicks,
 * with each segment lagging the one before it, so the body wiggles even while still.
 */
package telvalin.mysticalworld.client.model;

import telvalin.mysticalworld.entity.PortedLandMob;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * A head and three body segments in a row. Its size comes from the renderer's scale, not from
 * here.
 */
public class SilkwormModel extends HierarchicalModel<PortedLandMob> {
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart[] segments;

	public SilkwormModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		// The array order is the wave's index: front is 0, middle 1, back 2. Changing the order
		// changes which segment leads.
		this.segments = new ModelPart[] {root.m_171324_("front"), root.m_171324_("middle"), root.m_171324_("back")};
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		// The head sits ahead of the front segment, at z -4, and its centre rides half a unit
		// lower, at 22.5.
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.5F, -1.5F, -2.0F, 3, 3, 2), PartPose.m_171419_(0.0F, 22.5F, -4.0F));
		CubeListBuilder segment = CubeListBuilder.m_171558_().m_171514_(0, 8).m_171481_(-2.0F, -2.0F, -2.0F, 4, 4, 4);
		root.m_171599_("front", segment, PartPose.m_171419_(0.0F, 22.0F, -2.0F));
		root.m_171599_("middle", segment, PartPose.m_171419_(0.0F, 22.0F, 2.0F));
		// The back segment is a smaller 3-unit cube with its own UVs, set at z 5.5, behind the
		// middle one.
		root.m_171599_("back", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171481_(-1.5F, -1.5F, -1.5F, 3, 3, 3), PartPose.m_171419_(0.0F, 22.5F, 5.5F));
		// The texture is 32 by 16; the UV offsets above must fit inside it.
		return LayerDefinition.m_171565_(mesh, 32, 16);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(PortedLandMob entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only yaw follows the look; headPitch is not applied.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		// A wave runs down the segments, one step behind the next; it grows while the worm crawls.
		float amplitude = 0.05F + limbSwingAmount * 0.2F;
		// The amplitude is 0.05 when still and 0.25 at a limbSwingAmount of 1, and each segment
		// lags the one before it by 1 radian of phase.
		for (int i = 0; i < this.segments.length; i++) {
			// At ageInTicks 0 with amplitude 0.05, the front yaw is 0, the middle about -0.042 and
			// the back about -0.045.
			this.segments[i].f_104204_ = (float) Math.sin(ageInTicks * 0.3F - i) * amplitude;
		}
	}
}
