package telvalin.mysticalworld.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class BeetleArmorItem extends ArmorItem {
    /**
     * Both arrays are written in feet, legs, chest, head order, the reverse of ArmorItem.Type
     * (helmet, chestplate, leggings, boots), so they are read at 3 - ordinal.
     */
    private static final int[] DURABILITY_PER_TYPE = {13, 15, 16, 11};
    private static final int[] DEFENSE_PER_TYPE = {2, 5, 6, 2};
    private static final UUID[] ARMOR_BONUS_IDS = new UUID[] {
            UUID.fromString("0d78150d-01a2-4a8b-83b1-bd4feb792001"),
            UUID.fromString("0d78150d-01a2-4a8b-83b1-bd4feb792002"),
            UUID.fromString("0d78150d-01a2-4a8b-83b1-bd4feb792003"),
            UUID.fromString("0d78150d-01a2-4a8b-83b1-bd4feb792004")
    };

    public BeetleArmorItem(ArmorItem.Type type, Properties props) {
        // Durability is the per-type value × 25. For example, boots get 13 × 25 = 325.
        super(ArmorMaterials.LEATHER, type, props.m_41503_(DURABILITY_PER_TYPE[3 - type.ordinal()] * 25));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        ForgeArmorClientExtensions.initialize(consumer);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // "armor" here refers only to the outer texture, not to "armor points"
        return "mysticalworldreborn:textures/models/armor/beetle_armor.png";
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        builder.putAll(super.m_7167_(slot));
        if (slot == this.m_40402_()) {
            // Super already grants leather defense, so only the difference is added. Chestplate: 6
            // − 3 = 3. Leggings: 5 − 2 = 3. Helmet and boots: 2 − 1 = 1.
            int leatherTotal = getLeatherDefense(this.m_266204_());
            int ourTotal = DEFENSE_PER_TYPE[3 - this.m_266204_().ordinal()];
            int bonus = ourTotal - leatherTotal;
            // A zero bonus adds no modifier at all.
            if (bonus != 0) {
                builder.put(Attributes.f_22284_, new AttributeModifier(
                        ARMOR_BONUS_IDS[this.m_266204_().ordinal()],
                        "Beetle armor bonus",
                        bonus,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        }

        return builder.build();
    }

    private static int getLeatherDefense(ArmorItem.Type type) {
        // Exhaustive over the enum. These values must mirror leather's defense, or the bonus above
        // will be off.
        return switch (type) {
            case HELMET, BOOTS -> 1;
            case LEGGINGS -> 2;
            case CHESTPLATE -> 3;
        };
    }
}
