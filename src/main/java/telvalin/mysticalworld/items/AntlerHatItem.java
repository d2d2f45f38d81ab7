/*
 * Makes a helmet on the leather material with 399 durability. Worn in the HEAD slot, it adds
 * armor, toughness and health modifiers and sometimes heals a hurt wearer. m_7167_ layers three
 * fixed-UUID modifiers over the parent's map, but only for HEAD. m_6883_ first defers to the
 * parent, and when the level's f_46443_ flag is false it checks that this exact stack is on the
 * player's head before rolling for a heal. Each heal also starts an f_19605_ effect and costs
 * durability.
 */
package telvalin.mysticalworld.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class AntlerHatItem extends ArmorItem {

    /**
     * Each bonus keeps its own constant UUID, so the modifiers built on every m_7167_ call carry
     * the same identity each time.
     */
    private static final UUID ARMOR_BONUS_ID = UUID.fromString("9b7593e6-1efb-4e5d-a600-9458f1917e6b");
    private static final UUID TOUGHNESS_BONUS_ID = UUID.fromString("9b7593e6-1efb-4e5d-a600-9458f1917e6c");
    private static final UUID HEALTH_BONUS_ID = UUID.fromString("9b7593e6-1efb-4e5d-a600-9458f1917e6d");

    /**
     * HEAL_FREQUENCY is the bound given to the random draw in m_6883_, and a heal needs that draw
     * to return exactly 0.
     */
    private static final int HEAL_FREQUENCY = 50;
    private static final float HEAL_AMOUNT = 2.0F;
    /**
     * REGEN_DURATION and REGEN_AMPLIFIER describe the f_19605_ instance added on each heal. While
     * that instance is present, no further heal is rolled.
     */
    private static final int REGEN_DURATION = 130;
    private static final int REGEN_AMPLIFIER = 1;
    private static final int DAMAGE_ON_HEAL = 1;

    public AntlerHatItem(Properties props) {
        super(ArmorMaterials.LEATHER, Type.HELMET, props.m_41503_(399));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        ForgeArmorClientExtensions.initialize(consumer);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // "armor" here refers only to the outer texture, not to "armor points"
        return "mysticalworldreborn:textures/models/armor/antler_hat.png";
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        builder.putAll(super.m_7167_(slot));

        // Only the HEAD slot gets the extra ADDITION modifiers: +2 on f_22284_, +1 on f_22285_ and
        // +4 on f_22276_. Any other slot returns just the parent's modifiers.
        if (slot == EquipmentSlot.HEAD) {
            builder.put(Attributes.f_22284_, new AttributeModifier(
                    ARMOR_BONUS_ID,
                    "Antler armor bonus",
                    2,
                    AttributeModifier.Operation.ADDITION
            ));
            builder.put(Attributes.f_22285_, new AttributeModifier(
                    TOUGHNESS_BONUS_ID,
                    "Antler toughness bonus",
                    1,
                    AttributeModifier.Operation.ADDITION
            ));
            builder.put(Attributes.f_22276_, new AttributeModifier(
                    HEALTH_BONUS_ID,
                    "Antler health boost",
                    4,
                    AttributeModifier.Operation.ADDITION
            ));
        }

        return builder.build();
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slotIndex, boolean selected) {
        super.m_6883_(stack, world, entity, slotIndex, selected);

        // Nothing below runs when f_46443_ is set, so healing, the added effect and durability
        // loss happen only when it is false.
        if (world.f_46443_) {
            return;
        }

        // This is a reference comparison, so the heal applies only when this very stack object
        // sits in the HEAD slot, not when an equal copy is there.
        if (entity instanceof Player player && player.m_6844_(EquipmentSlot.HEAD) == stack) {
            // Players whose m_21223_ is already at or above m_21233_ are skipped.
            if (!(player.m_21223_() >= player.m_21233_())) {
                // Requiring no current f_19605_ instance keeps heals from stacking. The heal below
                // adds that effect for REGEN_DURATION, so the next roll can succeed only after it
                // ends.
                if (player.m_21124_(MobEffects.f_19605_) == null && world.f_46441_.m_188503_(HEAL_FREQUENCY) == 0) {
                    player.m_5634_(HEAL_AMOUNT);
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, REGEN_DURATION, REGEN_AMPLIFIER));

                    // Costs DAMAGE_ON_HEAL durability. The lambda given to m_41622_ receives the
                    // wearer and calls m_21166_ for the HEAD slot.
                    stack.m_41622_(DAMAGE_ON_HEAL, player, wearer -> {
                        wearer.m_21166_(EquipmentSlot.HEAD);
                    });
                }
            }
        }
    }
}
