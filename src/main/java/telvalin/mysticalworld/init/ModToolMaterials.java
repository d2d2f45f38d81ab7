/*
 * Defines seven fixed tool tiers for the Tier interface. Each enum constant carries a harvest
 * level, durability, speed, attack bonus, enchantability and a repair-ingredient supplier. The
 * getters return the constructor's values unchanged, except the repair ingredient, which comes
 * from running its supplier.
 */
package telvalin.mysticalworld.init;

import java.util.function.Supplier;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

public enum ModToolMaterials implements Tier {

    /**
     * Arguments run level, uses, speed, attack bonus, enchantability, then the repair ingredient.
     * For SAPPHIRE below, that is level 3, 960 uses, speed 8.0, bonus 3.0 and enchantability 14.
     */
    CACTUS(1, 76, 4.0F, 1.5F, 3, () ->
            Ingredient.m_43929_(Blocks.f_50128_)),

    COPPER(2, 200, 4.0F, 2.0F, 7, () ->
            Ingredient.m_43929_(Items.f_151052_)),

    TIN(2, 165, 6.5F, 2.0F, 7, () ->
            Ingredient.m_43929_(ModItems.TIN_INGOT.get())),

    LEAD(3, 650, 4.0F, 2.5F, 5, () ->
            Ingredient.m_43929_(ModItems.LEAD_INGOT.get())),

    SILVER(2, 175, 6.0F, 2.5F, 22, () ->
            Ingredient.m_43929_(ModItems.SILVER_INGOT.get())),

    ORICHALCUM(3, 75, 6.0F, 2.5F, 22, () ->
            Ingredient.m_43929_(ModItems.ORICHALCUM_INGOT.get())),

    SAPPHIRE(3, 960, 8.0F, 3.0F, 14, () ->
            Ingredient.m_43929_(ModItems.SAPPHIRE.get()));

    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    /**
     * Kept as a supplier, so the ModItems entries in the lambdas are read only when m_6282_ is
     * called, not while the enum constants are initialised.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModToolMaterials(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability,
                     Supplier<Ingredient> supplier) {
        level = harvestLevel;
        uses = maxUses;
        speed = efficiency;
        attackDamageBonus = attackDamage;
        enchantmentValue = enchantability;
        repairIngredient = supplier;
    }

    public int m_6609_() {
        return this.uses;
    }

    public float m_6624_() {
        return this.speed;
    }

    public float m_6631_() {
        return this.attackDamageBonus;
    }

    public int m_6604_() {
        return this.level;
    }

    public int m_6601_() {
        return this.enchantmentValue;
    }

    /**
     * No Ingredient is cached here: the supplier runs on every call.
     */
    public Ingredient m_6282_() {
        return this.repairIngredient.get();
    }
}
