/*
 * Armor items whose extra attribute modifiers come from a Profile chosen at construction. m_7167_
 * copies the parent's modifiers and, only for the item's own slot, lets the profile add bonuses
 * for this item's ArmorItem.Type. Profiles build each modifier through modifier, which picks a
 * UUID from a four-entry array indexed by the type's ordinal. Every pairing of piece and attribute
 * therefore gets a distinct, constant UUID. The profile constants hold no state and are shared by
 * every item that uses them.
 */
package telvalin.mysticalworld.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import telvalin.mysticalworld.init.ModModifiers;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class AttributeArmorItem extends ArmorItem {
    /**
     * Each array holds four UUIDs, one per ArmorItem.Type ordinal. The prefixes differ, so two
     * attributes never share an id for the same piece.
     */
    private static final UUID[] HEALTH_IDS = slotIds("ab170f01");
    private static final UUID[] KNOCKBACK_IDS = slotIds("ab170f02");
    private static final UUID[] SPEED_IDS = slotIds("ab170f03");
    private static final UUID[] ATTACK_IDS = slotIds("ab170f04");
    private static final UUID[] BLESSED_IDS = slotIds("ab170f05");
    private static final UUID[] LUCK_IDS = slotIds("ab170f06");
    private static final UUID[] SERENDIPITY_IDS = slotIds("ab170f07");

    /**
     * Selects which bonuses this item adds. A null profile would throw in m_7167_ when the item's
     * own slot is asked for.
     */
    private final Profile profile;

    public AttributeArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties props, Profile profile) {
        super(material, type, props);
        this.profile = profile;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        builder.putAll(super.m_7167_(slot));

        // Bonuses apply only when the requested slot equals this.m_40402_(). Every other slot gets
        // the parent's map unchanged.
        if (slot == this.m_40402_()) {
            profile.addModifiers(builder, this.m_266204_());
        }

        return builder.build();
    }

    private static AttributeModifier modifier(UUID[] ids, ArmorItem.Type type, String name, double amount,
                                              AttributeModifier.Operation operation) {

        // Indexing by ordinal needs the type's ordinal to be below 4, the length slotIds builds. A
        // larger ordinal would throw ArrayIndexOutOfBoundsException.
        return new AttributeModifier(ids[type.ordinal()], name, amount, operation);
    }

    /**
     * The prefix becomes the first group and the final digit runs 1 to 4, so ids[0] ends in 1 and
     * ids[3] ends in 4. The strings follow the UUID text format, so fromString accepts them.
     */
    private static UUID[] slotIds(String prefix) {
        return new UUID[] {
                UUID.fromString(prefix + "-0000-4000-8000-000000000001"),
                UUID.fromString(prefix + "-0000-4000-8000-000000000002"),
                UUID.fromString(prefix + "-0000-4000-8000-000000000003"),
                UUID.fromString(prefix + "-0000-4000-8000-000000000004")
        };
    }

    public enum Profile {
        COPPER {
            @Override
            void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                              ArmorItem.Type type) {
                // Adds one extra point of f_22276_ per copper piece, whatever the type, so a full
                // set of four adds 4.
                builder.put(Attributes.f_22276_, modifier(
                        HEALTH_IDS,
                        type,
                        "Healthiness",
                        1.0D,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        },
        LEAD {
            @Override
            void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                              ArmorItem.Type type) {
                // Chestplate and leggings give twice the helmet and boots value. A full lead set
                // totals 0.04 + 0.08 + 0.08 + 0.04 = 0.24.
                double value = (type == ArmorItem.Type.CHESTPLATE || type == ArmorItem.Type.LEGGINGS) ? 0.08D : 0.04D;
                builder.put(Attributes.f_22278_, modifier(
                        KNOCKBACK_IDS,
                        type,
                        "Knockback resistance",
                        value,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        },
        ORICHALCUM {
            @Override
            void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                              ArmorItem.Type type) {
                double value = (type == ArmorItem.Type.CHESTPLATE || type == ArmorItem.Type.LEGGINGS) ? 0.10D : 0.05D;
                // MULTIPLY_BASE scales from the attribute's base value. A full orichalcum set
                // stacks 0.05 + 0.10 + 0.10 + 0.05 = 0.30.
                builder.put(Attributes.f_22279_, modifier(
                        SPEED_IDS,
                        type,
                        "Movement speed",
                        value,
                        AttributeModifier.Operation.MULTIPLY_BASE
                ));
            }
        },
        SILVER {
            @Override
            void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                              ArmorItem.Type type) {
                double attack = (type == ArmorItem.Type.CHESTPLATE || type == ArmorItem.Type.LEGGINGS) ? 0.06D : 0.02D;
                // MULTIPLY_TOTAL amounts follow the same split, so helmet, chestplate, leggings
                // and boots carry 0.02, 0.06, 0.06 and 0.02.
                builder.put(Attributes.f_22281_, modifier(
                        ATTACK_IDS,
                        type,
                        "Attack damage multiplier",
                        attack,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
                // Every silver piece also adds a flat 1.0 to ModModifiers.BLESSED, whatever its
                // type. A full set gives 4, and the registry object is read at the moment the
                // modifiers are built.
                builder.put(ModModifiers.BLESSED.get(), modifier(
                        BLESSED_IDS,
                        type,
                        "Blessed addition",
                        1.0D,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        },
        SAPPHIRE {
            @Override
            void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                              ArmorItem.Type type) {
                double serendipity = (type == ArmorItem.Type.CHESTPLATE || type == ArmorItem.Type.LEGGINGS) ? 0.50D : 0.25D;
                // Serendipity is 0.50 on chestplate and leggings and 0.25 otherwise, giving 1.50
                // for a full set, while f_22286_ gets a flat 1.0 per piece.
                builder.put(ModModifiers.SERENDIPITY.get(), modifier(
                        SERENDIPITY_IDS,
                        type,
                        "Serendipity addition",
                        serendipity,
                        AttributeModifier.Operation.ADDITION
                ));
                builder.put(Attributes.f_22286_, modifier(
                        LUCK_IDS,
                        type,
                        "Luck addition",
                        1.0D,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        };

        /**
         * Each constant must put its modifiers into the given builder. The type decides both the
         * amounts and which UUID from the arrays is used.
         */
        abstract void addModifiers(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
                                   ArmorItem.Type type);
    }
}
