/*
 * Registers every standalone item of the mod in one pass of register, through the given
 * RegistrationProvider, and stores the returned suppliers in static fields where other code, such
 * as PortedWaterMob with CLAM_BUCKET, reaches them. Each supplier also passes through creative, so
 * CREATIVE_ITEMS ends up in the order the calls run. Foods go through food and foodItem, while
 * armor and tools come from loops over the mod's material and tier enums crossed with vanilla's
 * ArmorItem.Type. The fields are null until register has run, and each item is built only when its
 * supplier is called.
 */
package telvalin.mysticalworld.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import telvalin.mysticalworld.items.AntlerHatItem;
import telvalin.mysticalworld.items.AttributeArmorItem;
import telvalin.mysticalworld.items.AubergineSeedsItem;
import telvalin.mysticalworld.items.BeetleArmorItem;
import telvalin.mysticalworld.items.ClamBucketItem;
import telvalin.mysticalworld.items.DeferredSpawnEggItem;
import telvalin.mysticalworld.items.EffectDrinkItem;
import telvalin.mysticalworld.items.FoodEffectTooltip;
import telvalin.mysticalworld.items.NautilusHornItem;
import telvalin.mysticalworld.items.PearleporterItem;
import telvalin.mysticalworld.items.SilkwormEggItem;
import telvalin.mysticalworld.items.WaspAttractantItem;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Holds only static state, and its private constructor keeps it from being instantiated.
 */
public final class ModItems {
    /**
     * Filled by creative() in call order, as ModBlocks.CREATIVE_BLOCKS is. Every item registered
     * here is listed; block items are not, since ModBlocks lists their blocks.
     */
    public static final List<Supplier<? extends Item>> CREATIVE_ITEMS = new ArrayList<>();

    /**
     * Only items that other code reaches by name get a field; herbal tea, horns, armor, tools and
     * spawn eggs are reachable only through the registry and CREATIVE_ITEMS.
     */
    public static Supplier<Item> TIN_INGOT;
    public static Supplier<Item> LEAD_INGOT;
    public static Supplier<Item> SILVER_INGOT;
    public static Supplier<Item> ORICHALCUM_INGOT;
    public static Supplier<Item> SAPPHIRE;
    public static Supplier<Item> PEARL;
    public static Supplier<Item> ANTLERS;
    public static Supplier<Item> SILK_COCOON;
    public static Supplier<Item> ASSORTED_SEEDS;

    public static Supplier<Item> AUBERGINE;
    public static Supplier<Item> COOKED_AUBERGINE;
    public static Supplier<Item> STUFFED_AUBERGINE;
    public static Supplier<Item> AUBERGINE_SALAD;
    public static Supplier<Item> BEETROOT_SALAD;
    public static Supplier<Item> CACTUS_DANDELION_SALAD;
    public static Supplier<Item> DANDELION_CORNFLOWER_SALAD;
    public static Supplier<Item> STEWED_EGGPLANT;
    public static Supplier<Item> COOKED_SEEDS;
    public static Supplier<Item> COOKED_BEETROOT;
    public static Supplier<Item> COOKED_CARROT;
    public static Supplier<Item> SLICED_CARROT;

    /**
     * CLAM_BUCKET is what a clam turns into when a player uses a water bucket on it.
     */
    public static Supplier<Item> AUBERGINE_SEEDS;
    public static Supplier<Item> SILKWORM_EGG;
    public static Supplier<Item> CLAM_BUCKET;

    private ModItems() {
    }

    /**
     * Must run after ModEntities.register and ModBlocks.register: the spawn eggs take the entity
     * suppliers, and item suppliers resolve blocks and entity types only when they run.
     */
    public static void register(final RegistrationProvider registry) {
        // creative returns its argument unchanged, so registering, listing and assigning the field
        // happen in one expression.
        TIN_INGOT = creative(registry.item("tin_ingot", () -> new Item(new Item.Properties())));
        LEAD_INGOT = creative(registry.item("lead_ingot", () -> new Item(new Item.Properties())));
        SILVER_INGOT = creative(registry.item("silver_ingot", () -> new Item(new Item.Properties())));
        ORICHALCUM_INGOT = creative(registry.item("orichalcum_ingot", () -> new Item(new Item.Properties())));
        SAPPHIRE = creative(registry.item("sapphire", () -> new Item(new Item.Properties())));
        PEARL = creative(registry.item("pearl", () -> new Item(new Item.Properties())));
        ANTLERS = creative(registry.item("antlers", () -> new Item(new Item.Properties())));
        SILK_COCOON = creative(registry.item("silk_cocoon", () -> new Item(new Item.Properties())));
        ASSORTED_SEEDS = creative(registry.item("assorted_seeds", () -> new Item(new Item.Properties())));

        // The FoodProperties are built here, at register time, and only the Item itself waits for
        // the supplier; food(4, 0.3F) gives 4 nutrition and a 0.3 saturation modifier.
        AUBERGINE = foodItem(registry, "aubergine", food(4, 0.3F).m_38767_());
        COOKED_AUBERGINE = foodItem(registry, "cooked_aubergine", food(5, 0.6F).m_38767_());
        // The one meal whose properties carry an effect, so its tooltip lists it.
        STUFFED_AUBERGINE = foodItem(registry, "stuffed_aubergine", food(10, 0.8F)
                .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 0), 1.0F).m_38767_());
        AUBERGINE_SALAD = foodItem(registry, "aubergine_salad", food(6, 0.6F).m_38767_());
        BEETROOT_SALAD = foodItem(registry, "beetroot_salad", food(6, 0.6F).m_38767_());
        CACTUS_DANDELION_SALAD = foodItem(registry, "cactus_dandelion_salad", food(6, 0.6F).m_38767_());
        DANDELION_CORNFLOWER_SALAD = foodItem(registry, "dandelion_cornflower_salad", food(6, 0.6F).m_38767_());
        STEWED_EGGPLANT = foodItem(registry, "stewed_eggplant", food(8, 0.7F).m_38767_());
        // Both one-point snacks, cooked seeds and sliced carrot, are also flagged to be eaten
        // faster.
        COOKED_SEEDS = foodItem(registry, "cooked_seeds", food(1, 0.1F).m_38766_().m_38767_());
        COOKED_BEETROOT = foodItem(registry, "cooked_beetroot", food(3, 0.6F).m_38767_());
        COOKED_CARROT = foodItem(registry, "cooked_carrot", food(5, 0.6F).m_38767_());
        SLICED_CARROT = foodItem(registry, "sliced_carrot", food(1, 0.3F).m_38766_().m_38767_());
        // Always drinkable, even when full, since the effect is the point of it.
        creative(registry.item("herbal_tea", () -> new EffectDrinkItem(
                new Item.Properties().m_41487_(16).m_41489_(food(0, 0.0F).m_38765_().m_38767_()),
                () -> MobEffects.f_19605_, 600, 0, false, true)));

        // The crop block is looked up inside the lambda, so it resolves only when the seeds item
        // is built.
        AUBERGINE_SEEDS = creative(registry.item("aubergine_seeds", () -> new AubergineSeedsItem(ModBlocks.AUBERGINE_CROP.get(), new Item.Properties())));
        SILKWORM_EGG = creative(registry.item("silkworm_egg", () -> new SilkwormEggItem(new Item.Properties())));
        creative(registry.item("wasp_attractant", () -> new WaspAttractantItem(new Item.Properties())));
        // One per stack, as vanilla's buckets of fish are.
        CLAM_BUCKET = creative(registry.item("clam_bucket", () -> new ClamBucketItem(new Item.Properties().m_41487_(1))));
        // Giving it a durability of 128 makes the pearleporter a damageable item that stacks to
        // one.
        creative(registry.item("pearleporter", () -> new PearleporterItem(new Item.Properties().m_41503_(128))));
        // The enchanted horn's duration is past the 500 ticks from which a horn glints.
        creative(registry.item("nautilus_horn", () -> new NautilusHornItem(new Item.Properties().m_41503_(64), 300)));
        // Both horns use the same class and the same durability of 64; only the duration differs,
        // 300 against 900 ticks, which is 15 against 45 seconds at 20 ticks a second.
        creative(registry.item("enchanted_nautilus_horn", () -> new NautilusHornItem(new Item.Properties().m_41503_(64), 900)));

        creative(registry.item("antler_hat", () -> new AntlerHatItem(new Item.Properties())));
        // One beetle piece is made for each ArmorItem.Type value, named "beetle_" plus the
        // lower-cased type, so HELMET gives "beetle_helmet".
        for (final ArmorItem.Type type : ArmorItem.Type.values()) {
            creative(registry.item("beetle_" + lowerCase(type), () -> new BeetleArmorItem(type, new Item.Properties())));
        }

        // Each material yields one item per armor type. Any material other than TIN needs a
        // Profile constant of exactly the same name, or valueOf throws while register is running.
        for (final ModArmorMaterials material : ModArmorMaterials.values()) {
            // Tin is the one material without a Profile of the same name, so its pieces carry
            // only the material's own stats.
            final AttributeArmorItem.Profile profile = material == ModArmorMaterials.TIN ? null : AttributeArmorItem.Profile.valueOf(material.name());
            // profile is fixed once per material and captured by the lambda, so the choice between
            // a plain ArmorItem and an AttributeArmorItem is made when the item is built.
            for (final ArmorItem.Type type : ArmorItem.Type.values()) {
                creative(registry.item(lowerCase(material) + "_" + lowerCase(type), () -> profile == null
                        ? new ArmorItem(material, type, new Item.Properties())
                        : new AttributeArmorItem(material, type, new Item.Properties(), profile)));
            }
        }

        // Damage and speed are those of vanilla iron tools; the tier adds its own bonus on top.
        for (final ModToolMaterials tier : ModToolMaterials.values()) {
            // Every tier gets five tools, each named with the tier's prefix, such as
            // "<tier>_sword".
            final String prefix = lowerCase(tier);
            // The sword's 3 is added to the tier bonus and the player's base of 1, so a tier bonus
            // of 2 hits for 6. The -2.4 is added to the base speed of 4, giving 1.6 attacks a
            // second.
            creative(registry.item(prefix + "_sword", () -> new SwordItem(tier, 3, -2.4F, new Item.Properties())));
            creative(registry.item(prefix + "_pickaxe", () -> new PickaxeItem(tier, 1, -2.8F, new Item.Properties())));
            creative(registry.item(prefix + "_axe", () -> new AxeItem(tier, 6.0F, -3.1F, new Item.Properties())));
            creative(registry.item(prefix + "_shovel", () -> new ShovelItem(tier, 1.5F, -3.0F, new Item.Properties())));
            // As with vanilla hoes, the tier's damage bonus is cancelled (to the whole number the
            // constructor takes, so a .5 remains) and turned into speed.
            creative(registry.item(prefix + "_hoe", () -> new HoeItem(tier, -(int) tier.m_6631_(), tier.m_6631_() - 3.0F, new Item.Properties())));
        }

        // The two colours are the egg's background and spots as 0xRRGGBB. Since the eggs are
        // registered last, they come after every other item in CREATIVE_ITEMS, with the clam egg
        // at the very end.
        spawnEgg(registry, "beetle", ModEntities.BEETLE, 0x418594, 0x211D15);
        spawnEgg(registry, "deer", ModEntities.DEER, 0x7B4D2E, 0xCFB8A0);
        spawnEgg(registry, "duck", ModEntities.DUCK, 0x7F6A4A, 0x2E7D32);
        spawnEgg(registry, "endermini", ModEntities.ENDERMINI, 0x161616, 0x6B1E8A);
        spawnEgg(registry, "fennec", ModEntities.FENNEC, 0xE0B37A, 0xFFF2E0);
        spawnEgg(registry, "frog", ModEntities.FROG, 0x3F7A2A, 0xC2D66B);
        spawnEgg(registry, "green_sprout", ModEntities.GREEN_SPROUT, 0x5FAE3C, 0x2E5B1E);
        spawnEgg(registry, "hell_sprout", ModEntities.HELL_SPROUT, 0x8B1E1E, 0xE0602A);
        spawnEgg(registry, "lava_cat", ModEntities.LAVA_CAT, 0x3B1D0E, 0xF28C18);
        spawnEgg(registry, "owl", ModEntities.OWL, 0x5C4631, 0xD9C8A2);
        spawnEgg(registry, "purple_sprout", ModEntities.PURPLE_SPROUT, 0x6D3FA0, 0x3A1F5C);
        spawnEgg(registry, "red_sprout", ModEntities.RED_SPROUT, 0xC0392B, 0x5B1A12);
        spawnEgg(registry, "silkworm", ModEntities.SILKWORM, 0xE8E3D3, 0x9D8F7A);
        spawnEgg(registry, "tan_sprout", ModEntities.TAN_SPROUT, 0xC8A97E, 0x6E5536);
        spawnEgg(registry, "clam", ModEntities.CLAM, 0x6C6F76, 0xD8CFC4);
    }

    /**
     * Nothing here filters out duplicates: passing the same supplier twice lists it twice.
     */
    private static <T extends Item> Supplier<T> creative(final Supplier<T> item) {
        CREATIVE_ITEMS.add(item);
        return item;
    }

    /**
     * Callers chain their own flags or effects onto the returned builder and finish it with the
     * build call.
     */
    private static FoodProperties.Builder food(final int nutrition, final float saturation) {
        return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation);
    }

    /**
     * Every food goes through FoodItem, so any effect in its properties is shown in its tooltip;
     * the one FoodProperties object is shared by the single item built.
     */
    private static Supplier<Item> foodItem(final RegistrationProvider registry, final String name, final FoodProperties food) {
        return creative(registry.item(name, () -> new FoodItem(new Item.Properties().m_41489_(food))));
    }

    /**
     * The egg is handed the entity supplier, not its type, so the type is resolved only when the
     * egg spawns or is asked for its flags.
     */
    private static void spawnEgg(final RegistrationProvider registry, final String name, final Supplier<? extends EntityType<? extends Mob>> type,
                                 final int backgroundColor, final int highlightColor) {
        // Spawn eggs are listed in CREATIVE_ITEMS like any other item, in the order of the calls
        // above.
        creative(registry.item(name + "_spawn_egg", () -> new DeferredSpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties())));
    }

    /**
     * Ids are built from enum constant names, e.g. COPPER and CHESTPLATE give "copper_chestplate".
     */
    private static String lowerCase(final Enum<?> constant) {
        return constant.name().toLowerCase(Locale.ROOT);
    }

    /**
     * A food lists the effects its properties carry; one without effects shows no extra lines.
     */
    private static final class FoodItem extends Item {
        private FoodItem(final Properties properties) {
            super(properties);
        }

        @Override
        public void m_7373_(final ItemStack stack, final Level level, final List<Component> tooltip, final TooltipFlag flag) {
            // The vanilla lines come first, so the effect lines are added below them.
            super.m_7373_(stack, level, tooltip, flag);
            FoodEffectTooltip.appendFoodEffects(this, tooltip);
        }
    }
}
