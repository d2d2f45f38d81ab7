// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class ArmorItem extends Item {
	private final Type type;
	private final ArmorMaterial material;
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		// Unlike the game, no dispenser behaviour is registered for this armour.
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22284_, new AttributeModifier(type.uuid, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22285_, new AttributeModifier(type.uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
		if (material.m_6649_() > 0) {
			builder.put(Attributes.f_22278_, new AttributeModifier(type.uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
		}
		this.defaultModifiers = builder.build();
	}

	public EquipmentSlot m_40402_() {
		return this.type.m_266308_();
	}

	public Type m_266204_() {
		return this.type;
	}

	@Override
	public int m_6473_() {
		return this.material.m_6646_();
	}

	@Override
	public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
		return this.material.m_6230_().test(repairCandidate) || super.m_6832_(stack, repairCandidate);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == this.type.m_266308_() ? this.defaultModifiers : super.m_7167_(slot);
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "2AD3F246-FEE1-4E67-B886-69FD380BB150"),
		CHESTPLATE(EquipmentSlot.CHEST, "9F3D476D-C118-4544-8365-64846904B48E"),
		LEGGINGS(EquipmentSlot.LEGS, "D8499B04-0E66-4726-AB29-64469D734E0D"),
		BOOTS(EquipmentSlot.FEET, "845DB27C-C624-495F-8C9F-6020A9A58B6B");

		private final EquipmentSlot slot;
		private final UUID uuid;

		Type(EquipmentSlot slot, String uuid) {
			this.slot = slot;
			this.uuid = UUID.fromString(uuid);
		}

		public EquipmentSlot m_266308_() {
			return this.slot;
		}
	}
}
