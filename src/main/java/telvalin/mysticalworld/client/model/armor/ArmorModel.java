package telvalin.mysticalworld.client.model.armor;

import telvalin.mysticalworld.items.AntlerHatItem;
import telvalin.mysticalworld.items.BeetleArmorItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Humanoid armor shapes for the mod's own armor. The armor layer shows only the parts of the slot
 * it draws, so one model serves every piece of a set.
 */
public class ArmorModel extends HumanoidModel<LivingEntity> {
	private static ArmorModel antlerHat;
	private static ArmorModel beetleArmor;

	public ArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Looked up by name each time a piece is drawn, so each model is baked once, on first use.
	 * Items without a model of their own get null and keep the default armor model.
	 */
	public static ArmorModel getModel(ItemStack stack) {
		Item item = stack.m_41720_();
		if (item instanceof AntlerHatItem) {
			if (antlerHat == null) {
				antlerHat = new ArmorModel(createAntlerHatLayer().m_171564_());
			}
			return antlerHat;
		}
		if (item instanceof BeetleArmorItem) {
			if (beetleArmor == null) {
				beetleArmor = new ArmorModel(createBeetleArmorLayer().m_171564_());
			}
			return beetleArmor;
		}
		return null;
	}

	// A hat over the head with an antler rising from each side, each with one forward tine.
	private static LayerDefinition createAntlerHatLayer() {
		MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F);
		PartDefinition head = mesh.m_171576_().m_171597_("head");
		CubeListBuilder antler = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-0.5F, -7.0F, -0.5F, 1, 7, 1).m_171481_(-0.5F, -5.0F, -2.5F, 1, 1, 2);
		head.m_171599_("right_antler", antler, PartPose.m_171423_(-3.0F, -8.0F, 0.0F, 0.0F, 0.0F, -0.4F));
		head.m_171599_("left_antler", antler, PartPose.m_171423_(3.0F, -8.0F, 0.0F, 0.0F, 0.0F, 0.4F));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	// Outer-armor sized pieces, with a shell over the back like a beetle's wing cases.
	private static LayerDefinition createBeetleArmorLayer() {
		MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F);
		mesh.m_171576_().m_171597_("body").m_171599_("shell", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-4.5F, 0.0F, 3.0F, 9, 11, 2), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}
}
