/*
 * Builds the mod's common ForgeConfigSpec in one static block. Each push opens a section and each
 * pop closes it, giving paths such as mobs.beetle.weight or features.tin_ore.size. Loot and
 * silkworm values are public fields; mob and feature settings go into two maps looked up by key;
 * ores, the charred tree and the two patches get typed records. Each helper pops what it pushes,
 * and SPEC is built only after the last pop, so the push and pop order defines the file layout.
 */
package telvalin.mysticalworld.forge;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config. Readers call get() each time, so a reloaded value takes effect at its
 * next use. Ranges guard the values a reader would break on: nextInt bounds, and the limits
 * vanilla world generation puts on sizes, counts and heights.
 */
public final class MysticalWorldForgeConfig {
    /**
     * Used only while the class initialises: by the static block and the helpers it calls.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Keyed by section name, e.g. "tin_ore" or "charred_tree"; written only during class
     * initialisation and read afterwards through feature(key).
     */
    private static final Map<String, FeatureConfig> FEATURES = new HashMap<>();
    /**
     * Keyed by mob name, e.g. "lava_cat"; written by the private mob helper during class
     * initialisation and read through mob(key).
     */
    private static final Map<String, MobConfig> MOBS = new HashMap<>();
    /**
     * Default for every dimensions list that dimensions() defines.
     */
    private static final List<String> OVERWORLD = List.of("minecraft:overworld");
    /**
     * Default biome list for every ore and for the endermini.
     */
    private static final List<String> OVERWORLD_BIOMES = List.of("#minecraft:is_overworld");

    public static final ForgeConfigSpec.BooleanValue SEED_INJECTION;
    public static final ForgeConfigSpec.BooleanValue SILKWORM_LEAF_DROPS;
    public static final ForgeConfigSpec.IntValue SILKWORM_LEAF_DROP_CHANCE;
    public static final ForgeConfigSpec.IntValue SILKWORM_SUCCESS_CHANCE;
    public static final ForgeConfigSpec.IntValue SILKWORM_GROWTH_CHANCE;
    public static final ForgeConfigSpec.IntValue HELL_SPROUT_GROW_CHANCE;

    public static final OreConfig TIN_ORE;
    public static final OreConfig DEEP_TIN_ORE;
    public static final OreConfig SILVER_ORE;
    public static final OreConfig LEAD_ORE;
    public static final OreConfig SAPPHIRE_ORE;
    public static final OreConfig GRANITE_QUARTZ_ORE;
    public static final TreeConfig CHARRED_TREE;
    public static final PatchConfig STONEPETAL;
    public static final PatchConfig WILD_AUBERGINE;

    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("loot");
        SEED_INJECTION = BUILDER.comment("Grass drops aubergine seeds").define("seedInjection", true);
        SILKWORM_LEAF_DROPS = BUILDER.comment("Leaves broken without shears can drop silkworm eggs").define("silkwormLeafDrops", true);
        // At the default of 30, a leaf block drops an egg one time in 30, about 3.3%.
        SILKWORM_LEAF_DROP_CHANCE = BUILDER.comment("One leaf block in this many drops an egg")
                .defineInRange("silkwormLeafDropChance", 30, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        BUILDER.comment("Spawn entries take biome ids or #biome tags").push("mobs");
        // At the default of 4, one egg in four hatches, 25%.
        SILKWORM_SUCCESS_CHANCE = BUILDER.comment("One silkworm egg in this many hatches; 1 always does")
                .defineInRange("silkwormEggSuccessChance", 4, 1, Integer.MAX_VALUE);
        // At the default of 200, a silkworm grows a step about once every 200 ticks, ten seconds
        // at twenty ticks a second.
        SILKWORM_GROWTH_CHANCE = BUILDER.comment("A silkworm grows one step with a chance of one in this many per tick")
                .defineInRange("silkwormGrowthChance", 200, 1, Integer.MAX_VALUE);
        // The only chance here whose range starts at 0: nextInt(0) would throw, so 0 has to be
        // treated as off before any roll.
        HELL_SPROUT_GROW_CHANCE = BUILDER.comment("A hell sprout plants nether wart with a chance of one in this many per second; 0 turns it off")
                .defineInRange("hellSproutGrowChance", 30, 0, Integer.MAX_VALUE);
        // The arguments are the key, the default biomes, the spawn weight, and the minimum and
        // maximum group size; each call opens its own subsection under mobs.
        mob("beetle", List.of("#minecraft:is_forest", "#minecraft:is_jungle"), 8, 1, 3);
        mob("clam", List.of("#minecraft:is_beach", "#minecraft:is_ocean"), 10, 1, 3);
        mob("deer", List.of("#minecraft:is_forest", "#minecraft:is_taiga"), 8, 1, 3);
        mob("duck", List.of("#minecraft:is_river", "minecraft:swamp"), 8, 2, 4);
        // The endermini defaults to the overworld biome tag instead of a list of specific biomes.
        mob("endermini", OVERWORLD_BIOMES, 5, 1, 2);
        mob("fennec", List.of("minecraft:desert"), 8, 1, 2);
        mob("frog", List.of("minecraft:swamp", "#minecraft:is_river"), 8, 1, 3);
        mob("green_sprout", List.of("#minecraft:is_forest"), 6, 1, 3);
        mob("hell_sprout", List.of("#minecraft:is_nether"), 6, 1, 3);
        mob("lava_cat", List.of("#minecraft:is_nether"), 5, 1, 2);
        mob("owl", List.of("#minecraft:is_forest", "#minecraft:is_taiga"), 6, 1, 2);
        mob("purple_sprout", List.of("#minecraft:is_taiga"), 6, 1, 3);
        mob("red_sprout", List.of("#minecraft:is_jungle"), 6, 1, 3);
        mob("silkworm", List.of("#minecraft:is_forest", "#minecraft:is_jungle"), 5, 1, 3);
        mob("tan_sprout", List.of("#minecraft:is_savanna"), 6, 1, 3);
        BUILDER.pop();

        BUILDER.comment("Biomes and biomeRestrictions take biome ids or #biome tags; restrictions are comma-separated").push("features");
        // The arguments are vein size, veins per chunk, minimum Y and maximum Y; deep tin's -64 to
        // 0 continues tin's 0 to 64 downward, and the two meet at Y 0.
        TIN_ORE = ore("tin_ore", 9, 10, 0, 64);
        DEEP_TIN_ORE = ore("deep_tin_ore", 9, 6, -64, 0);
        SILVER_ORE = ore("silver_ore", 8, 4, -32, 32);
        LEAD_ORE = ore("lead_ore", 9, 6, -32, 48);
        SAPPHIRE_ORE = ore("sapphire_ore", 4, 3, -64, 16);
        GRANITE_QUARTZ_ORE = ore("granite_quartz_ore", 12, 6, 0, 96);

        // No helper builds a tree section, so it is pushed by hand; defineFeature must run inside
        // it so that enabled, biomes and biomeRestrictions land under charred_tree.
        BUILDER.push("charred_tree");
        defineFeature("charred_tree", List.of("#minecraft:is_savanna"));
        // At the default of 0.5, one chunk in 1/0.5 = 2 tries a tree; a value of 3 would try three
        // trees in every chunk.
        CHARRED_TREE = new TreeConfig(
                BUILDER.comment("Below 1, one chunk in 1/chance tries a tree; from 1, trees tried per chunk")
                        .defineInRange("chance", 0.5D, 0.0D, 256.0D),
                dimensions());
        BUILDER.pop();

        // The arguments are tries per patch and patches per chunk: 16 × 6 gives up to 96 placement
        // attempts per chunk here, and wild aubergine's 16 × 9 gives 144.
        STONEPETAL = patch("stonepetal_patch", List.of("#minecraft:is_mountain"), 16, 6);
        WILD_AUBERGINE = patch("wild_aubergine_patch", List.of("minecraft:plains", "#minecraft:is_forest"), 16, 9);
        // Closes features, the last open section, before the spec is built.
        BUILDER.pop();

        // Built after every define, so each value above is part of the spec.
        SPEC = BUILDER.build();
    }

    private MysticalWorldForgeConfig() {
    }

    /**
     * Null for a key that has no entry, which the biome modifier treats as nothing to add.
     */
    public static FeatureConfig feature(String key) {
        // Keys are the section names passed to defineFeature, e.g. "charred_tree" or
        // "stonepetal_patch".
        return FEATURES.get(key);
    }

    public static MobConfig mob(String key) {
        // Null for a key that has no entry; keys are the names passed to the private mob helper,
        // e.g. "lava_cat".
        return MOBS.get(key);
    }

    /**
     * Overloads the public lookup; this one defines the values and is called only while the class
     * initialises.
     */
    private static void mob(String key, List<String> biomes, int weight, int min, int max) {
        BUILDER.push(key);
        MOBS.put(key, new MobConfig(
                BUILDER.define("enabled", true),
                BUILDER.defineList("biomes", biomes, o -> o instanceof String),
                BUILDER.defineInRange("weight", weight, 1, 1000),
                BUILDER.comment("Group size; min must not exceed max").defineInRange("min", min, 1, 64),
                BUILDER.defineInRange("max", max, 1, 64)));
        BUILDER.pop();
    }

    /**
     * Does not push: the caller must already have pushed the feature's section, so the three keys
     * land inside it.
     */
    private static void defineFeature(String key, List<String> biomes) {
        FEATURES.put(key, new FeatureConfig(
                BUILDER.define("enabled", true),
                BUILDER.defineList("biomes", biomes, o -> o instanceof String),
                BUILDER.define("biomeRestrictions", "")));
    }

    /**
     * Vein size runs from 0 to 64 and veins per chunk from 0 to 256. A chance of 0 leaves an ore's
     * section in place while placing no veins.
     */
    private static OreConfig ore(String key, int size, int chance, int minY, int maxY) {
        BUILDER.push(key);
        // Every ore defaults to the overworld biome tag; only its Y range and counts differ.
        defineFeature(key, OVERWORLD_BIOMES);
        final OreConfig config = new OreConfig(
                BUILDER.comment("Blocks per vein").defineInRange("size", size, 0, 64),
                BUILDER.comment("Veins tried per chunk").defineInRange("chance", chance, 0, 256),
                BUILDER.defineInRange("minY", minY, -2032, 2031),
                BUILDER.defineInRange("maxY", maxY, -2032, 2031),
                dimensions());
        BUILDER.pop();
        return config;
    }

    /**
     * Tries start at 1, but repeats may be 0, so a patch can be switched off through repeats as
     * well as through enabled.
     */
    private static PatchConfig patch(String key, List<String> biomes, int tries, int repeats) {
        BUILDER.push(key);
        defineFeature(key, biomes);
        final PatchConfig config = new PatchConfig(
                BUILDER.comment("Placements tried per patch").defineInRange("tries", tries, 1, 256),
                BUILDER.comment("Patches tried per chunk").defineInRange("repeats", repeats, 0, 256),
                dimensions());
        BUILDER.pop();
        return config;
    }

    private static ForgeConfigSpec.ConfigValue<List<? extends String>> dimensions() {
        // Called inside each feature's section, so each feature gets its own dimensions key,
        // defaulting to the overworld only.
        return BUILDER.comment("Dimension ids; an empty list allows every dimension")
                .defineList("dimensions", OVERWORLD, o -> o instanceof String);
    }

    /**
     * Unlike MobConfig, biomes() returns the entries as written, with no case folding;
     * BiomeConfigMatcher trims each entry but does not lower-case it.
     */
    public record FeatureConfig(ForgeConfigSpec.BooleanValue enabledValue,
                                ForgeConfigSpec.ConfigValue<List<? extends String>> biomesValue,
                                ForgeConfigSpec.ConfigValue<String> restrictionsValue) {
        public boolean enabled() {
            return this.enabledValue.get();
        }

        public List<? extends String> biomes() {
            return this.biomesValue.get();
        }

        public String biomeRestrictions() {
            return this.restrictionsValue.get();
        }
    }

    /**
     * Weight, min and max are exposed as the IntValue components themselves, so callers call get()
     * on them.
     */
    public record MobConfig(ForgeConfigSpec.BooleanValue enabledValue,
                            ForgeConfigSpec.ConfigValue<List<? extends String>> biomesValue,
                            ForgeConfigSpec.IntValue weight,
                            ForgeConfigSpec.IntValue min,
                            ForgeConfigSpec.IntValue max) {
        public boolean enabled() {
            return this.enabledValue.get();
        }

        /**
         * Ids are lower case, so a hand-edited "Minecraft:Plains" still matches; blank entries are
         * dropped.
         */
        public List<? extends String> normalizedBiomes() {
            // Built afresh from the current list on each call: [" #minecraft:is_forest", " "]
            // becomes ["#minecraft:is_forest"]. The list toList() returns is unmodifiable.
            return this.biomesValue.get().stream()
                    .map(biome -> biome.trim().toLowerCase(Locale.ROOT))
                    .filter(biome -> !biome.isEmpty())
                    .toList();
        }
    }

    /**
     * Only the dimensions list gets an accessor; callers read the four IntValues with get()
     * themselves.
     */
    public record OreConfig(ForgeConfigSpec.IntValue size,
                            ForgeConfigSpec.IntValue chance,
                            ForgeConfigSpec.IntValue minY,
                            ForgeConfigSpec.IntValue maxY,
                            ForgeConfigSpec.ConfigValue<List<? extends String>> dimensionsValue) {
        public List<? extends String> dimensions() {
            return this.dimensionsValue.get();
        }
    }

    /**
     * The chance is a DoubleValue, unlike the ore and patch counts, so it can hold fractions such
     * as 0.5.
     */
    public record TreeConfig(ForgeConfigSpec.DoubleValue chance,
                             ForgeConfigSpec.ConfigValue<List<? extends String>> dimensionsValue) {
        public List<? extends String> dimensions() {
            return this.dimensionsValue.get();
        }
    }

    public record PatchConfig(ForgeConfigSpec.IntValue tries,
                              ForgeConfigSpec.IntValue repeats,
                              ForgeConfigSpec.ConfigValue<List<? extends String>> dimensionsValue) {
        public List<? extends String> dimensions() {
            return this.dimensionsValue.get();
        }
    }
}
