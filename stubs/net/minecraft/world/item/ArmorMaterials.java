// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
	/**
	 * Only leather is defined here, unlike the game's full set of materials.
	 */
	LEATHER("leather", 5, new int[]{1, 3, 2, 1}, 15, SoundEvents.f_11678_, 0.0F, 0.0F);

	private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};

	private final String name;
	private final int durabilityMultiplier;
	private final int[] defenseByType;
	private final int enchantmentValue;
	private final SoundEvent sound;
	private final float toughness;
	private final float knockbackResistance;

	ArmorMaterials(String name, int durabilityMultiplier, int[] defenseByType, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.defenseByType = defenseByType;
		this.enchantmentValue = enchantmentValue;
		this.sound = sound;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
	}

	public int m_266425_(ArmorItem.Type type) {
		return HEALTH_PER_TYPE[type.ordinal()] * this.durabilityMultiplier;
	}

	public int m_7366_(ArmorItem.Type type) {
		return this.defenseByType[type.ordinal()];
	}

	public int m_6646_() {
		return this.enchantmentValue;
	}

	public SoundEvent m_7344_() {
		return this.sound;
	}

	public Ingredient m_6230_() {
		return Ingredient.m_43929_(Items.f_42454_);
	}

	public String m_6082_() {
		return this.name;
	}

	public float m_6651_() {
		return this.toughness;
	}

	public float m_6649_() {
		return this.knockbackResistance;
	}
}
