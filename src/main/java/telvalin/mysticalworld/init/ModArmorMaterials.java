/*
 * Defines six armor materials as enum constants, each holding the per-slot numbers, equip sound,
 * name and repair ingredient that the overriding methods hand back. Durability and defense are
 * looked up per slot through the reversed index 3 - ordinal. Durability is the shared base table
 * times the constant's multiplier. The other methods return stored fields, and the repair
 * ingredient is built only when asked for.
 */
package telvalin.mysticalworld.init;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each constant's defense array and the shared DURABILITY_PER_TYPE table are written in feet, legs,
 * chest, head order, the reverse of ArmorItem.Type's declaration order, so both are read at
 * 3 - ordinal.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Arguments run name, durability multiplier, defense array, enchantment value, equip sound,
     * toughness, knockback resistance and repair ingredient; COPPER repairs with a vanilla item
     * while the rest use mod items.
     */
    COPPER("copper", 15, new int[]{2, 5, 6, 2}, 7, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Ingredient.m_43929_(Items.f_151052_)),
    TIN("tin", 10, new int[]{1, 4, 5, 2}, 7, SoundEvents.f_11677_, 0.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.TIN_INGOT.get())),
    LEAD("lead", 22, new int[]{2, 5, 6, 2}, 5, SoundEvents.f_11677_, 1.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.LEAD_INGOT.get())),
    SILVER("silver", 7, new int[]{1, 3, 5, 2}, 22, SoundEvents.f_11676_, 0.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.SILVER_INGOT.get())),
    ORICHALCUM("orichalcum", 7, new int[]{1, 3, 5, 2}, 22, SoundEvents.f_11676_, 0.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.ORICHALCUM_INGOT.get())),
    SAPPHIRE("sapphire", 33, new int[]{3, 6, 8, 3}, 14, SoundEvents.f_11673_, 2.0F, 0.0F, () -> Ingredient.m_43929_(ModItems.SAPPHIRE.get()));

    /**
     * Base durability per slot, scaled by each material's multiplier. For example, COPPER (15) gives
     * its boots 13 * 15 = 195 and its helmet 11 * 15 = 165.
     */
    private static final int[] DURABILITY_PER_TYPE = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Stored as passed, without a copy, and read only through the reversed slot index.
     */
    private final int[] defenseByType;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] defenseByType, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseByType = defenseByType;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type slot) {
        // A slot of ordinal 1 reads index 2, so TIN gives 16 * 10 = 160.
        return DURABILITY_PER_TYPE[3 - slot.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type slot) {
        // For SAPPHIRE, ordinal 0 reads index 3 and gives 3.
        return this.defenseByType[3 - slot.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on every call, so ModItems entries are resolved here rather than when
        // the enum constants are created.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, so COPPER yields mysticalworldreborn:copper.
        return "mysticalworldreborn:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
