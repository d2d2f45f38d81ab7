/*
 * Adds one mod world-generation feature to biomes during Forge's ADD phase, chosen by the string
 * key the record holds. modify looks up that key's settings in MysticalWorldForgeConfig and stops
 * if they are absent or disabled, or if the biome fails BiomeConfigMatcher. Otherwise it builds
 * the placed feature and adds it to the biome's generation settings under the step chosen by
 * step(). Each builder method pairs a ConfiguredFeature with a list of placement modifiers and
 * wraps both through placed(). Sizes, counts, heights and dimensions come from config values read
 * at build time, and keys unknown to placedFeature add nothing.
 */
package telvalin.mysticalworld.forge.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.OptionalInt;

import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;
import telvalin.mysticalworld.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.FancyTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public record ConfiguredFeatureBiomeModifier(String config) implements BiomeModifier {

    /**
     * Block tag forge:base_stone_granite, the only replaceable target of the granite quartz ore,
     * so that ore never replaces blocks outside this tag.
     */
    private static final TagKey<Block> BASE_STONE_GRANITE = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "base_stone_granite"));
    /**
     * Serialized form is an object with one string field, e.g. {"config": "tin_ore"}; codec()
     * hands this to Forge so the modifier can be read from data.
     */
    public static final Codec<ConfiguredFeatureBiomeModifier> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("config")
                    .forGetter(ConfiguredFeatureBiomeModifier::config))
            .apply(instance, ConfiguredFeatureBiomeModifier::new));

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // modify is called once per phase, so returning early outside ADD keeps the feature from
        // being added more than once.
        if (phase != Phase.ADD) return;
        final var feature = MysticalWorldForgeConfig.feature(config);
        // A key unknown to MysticalWorldForgeConfig yields null and ends here before any feature
        // is built; the biome check uses both the biome list and the restrictions string.
        if (feature == null || !feature.enabled() || !BiomeConfigMatcher.matches(biome, feature.biomes(), feature.biomeRestrictions())) return;
        // Built anew on each call, so every matching biome gets its own holder; this is null when
        // the config knows the key but placedFeature has no case for it.
        var placedFeature = placedFeature();
        if (placedFeature != null) {
            // step() and placedFeature() switch on the same key, so a new ore key must be added to
            // both; left out of step(), it would land in VEGETAL_DECORATION.
            builder.getGenerationSettings().m_255419_(step(), placedFeature);
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }

    private GenerationStep.Decoration step() {
        // The six ore keys go to UNDERGROUND_ORES; every other key, trees and plant patches
        // included, goes to VEGETAL_DECORATION.
        return switch(config) {
            case "tin_ore", "deep_tin_ore", "silver_ore", "lead_ore", "sapphire_ore", "granite_quartz_ore" -> GenerationStep.Decoration.UNDERGROUND_ORES;
            default -> GenerationStep.Decoration.VEGETAL_DECORATION;
        };
    }

    private Holder<PlacedFeature> placedFeature() {
        // Each case reads its own static config entry; the null default makes modify add nothing.
        return switch(config) {
            case "tin_ore" -> ore(MysticalWorldForgeConfig.TIN_ORE, ModBlocks.TIN_ORE.get(), ModBlocks.DEEPSLATE_TIN_ORE.get());
            case "deep_tin_ore" -> deepslateOre(MysticalWorldForgeConfig.DEEP_TIN_ORE, ModBlocks.DEEPSLATE_TIN_ORE.get());
            case "silver_ore" -> ore(MysticalWorldForgeConfig.SILVER_ORE, ModBlocks.SILVER_ORE.get(), ModBlocks.DEEPSLATE_SILVER_ORE.get());
            case "lead_ore" -> ore(MysticalWorldForgeConfig.LEAD_ORE, ModBlocks.LEAD_ORE.get(), ModBlocks.DEEPSLATE_LEAD_ORE.get());
            case "sapphire_ore" -> ore(MysticalWorldForgeConfig.SAPPHIRE_ORE, ModBlocks.SAPPHIRE_ORE.get(), ModBlocks.DEEPSLATE_SAPPHIRE_ORE.get());
            case "granite_quartz_ore" -> graniteQuartzOre();
            case "charred_tree" -> charredTree();
            case "stonepetal_patch" -> stonepetalPatch();
            case "wild_aubergine_patch" -> wildAuberginePatch();
            default -> null;
        };
    }

    /**
     * Vein with two targets: the stone ore replaces blocks in the first BlockTags tag and the
     * deepslate ore replaces blocks in the second, with vein size from config.size(). Placement
     * runs in list order: config.chance() as the CountPlacement count, a horizontal spread within
     * the chunk, the configured dimensions, the biome filter, then a height range between minY and
     * maxY. Every value is read through get() when the feature is built, so config changes only
     * show in features built afterwards.
     */
    private static Holder<PlacedFeature> ore(MysticalWorldForgeConfig.OreConfig config, Block stoneOre, Block deepslateOre) {
        final ConfiguredFeature<OreConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65731_,
                new OreConfiguration(List.of(
                        OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), stoneOre.m_49966_()),
                        OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), deepslateOre.m_49966_())
                ), config.size().get())
        );
        return placed(configured, List.of(
                CountPlacement.m_191628_(config.chance().get()),
                InSquarePlacement.m_191715_(),
                ConfigDimensionPlacement.of(config.dimensions()),
                BiomeFilter.m_191561_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(config.minY().get()), VerticalAnchor.m_158922_(config.maxY().get()))
        ));
    }

    /**
     * Same placement chain as ore(), but with only the second-tag target, so blocks matched only
     * by the first tag are never replaced.
     */
    private static Holder<PlacedFeature> deepslateOre(MysticalWorldForgeConfig.OreConfig config, Block deepslateOre) {
        final ConfiguredFeature<OreConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65731_,
                new OreConfiguration(List.of(
                        OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), deepslateOre.m_49966_())
                ), config.size().get())
        );
        return placed(configured, List.of(
                CountPlacement.m_191628_(config.chance().get()),
                InSquarePlacement.m_191715_(),
                ConfigDimensionPlacement.of(config.dimensions()),
                BiomeFilter.m_191561_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(config.minY().get()), VerticalAnchor.m_158922_(config.maxY().get()))
        ));
    }

    /**
     * Same placement chain as ore(); the single target is BASE_STONE_GRANITE, so the vein only
     * forms where that tag's blocks are present.
     */
    private static Holder<PlacedFeature> graniteQuartzOre() {
        final var config = MysticalWorldForgeConfig.GRANITE_QUARTZ_ORE;
        final ConfiguredFeature<OreConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65731_,
                new OreConfiguration(List.of(
                        OreConfiguration.m_161021_(new TagMatchTest(BASE_STONE_GRANITE), ModBlocks.GRANITE_QUARTZ_ORE.get().m_49966_())
                ), config.size().get())
        );
        return placed(configured, List.of(
                CountPlacement.m_191628_(config.chance().get()),
                InSquarePlacement.m_191715_(),
                ConfigDimensionPlacement.of(config.dimensions()),
                BiomeFilter.m_191561_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(config.minY().get()), VerticalAnchor.m_158922_(config.maxY().get()))
        ));
    }

    /**
     * Tree with a charred-log trunk from FancyTrunkPlacer(3, 11, 0) and FancyFoliagePlacer
     * foliage, built through the tree builder's chained calls.
     */
    private static Holder<PlacedFeature> charredTree() {
        final var config = MysticalWorldForgeConfig.CHARRED_TREE;
        final ConfiguredFeature<TreeConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(ModBlocks.CHARRED_LOG.get()),
                        new FancyTrunkPlacer(3, 11, 0),
                        BlockStateProvider.m_191382_(Blocks.f_50016_),
                        new FancyFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(4), 4),
                        new TwoLayersFeatureSize(0, 0, 0, OptionalInt.of(4)))
                        .m_161260_(BlockStateProvider.m_191382_(Blocks.f_50493_))
                        .m_68244_()
                        .m_68251_()
        );
        // The modifiers run in order: charredTreeChance, then a fixed RarityFilter of 10, so both
        // thin the attempts. For example, chance 0.3 gives one in 3, then one in 10, about one
        // tree per 30 chunks, while chance 2 gives two attempts that each pass one in 10. Next
        // come a spread within the chunk, the OCEAN_FLOOR heightmap, a water-depth filter of 0, a
        // block check at the position, the dimension and the biome.
        return placed(configured, List.of(
                charredTreeChance(config.chance().get()),
                RarityFilter.m_191900_(10),
                InSquarePlacement.m_191715_(),
                HeightmapPlacement.m_191702_(Heightmap.Types.OCEAN_FLOOR),
                SurfaceWaterDepthFilter.m_191950_(0),
                BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(Blocks.f_50746_.m_49966_(), BlockPos.f_121853_)),
                ConfigDimensionPlacement.of(config.dimensions()),
                BiomeFilter.m_191561_()
        ));
    }

    // Chances between zero and one become a rarity filter (one in 1/chance), others a placement
    // count, so a chance of zero places no tree.
    private static PlacementModifier charredTreeChance(double chance) {
        if (chance > 0.0 && chance < 1.0) {
            // For example, chance 0.3 gives 1/0.3 = 3.33, rounded to 3, so one in 3.
            return RarityFilter.m_191900_(Math.max(1, (int) Math.round(1.0 / chance)));
        }
        // Chances of 1.0 or more, and exactly 1.0, are rounded to an attempt count: 1.4 gives 1
        // and 2.5 gives 3, since Math.round rounds halves up.
        return CountPlacement.m_191628_((int) Math.round(chance));
    }

    /**
     * Inner single-block feature places the stonepetal only where the combined predicate, which
     * also checks the block at offset (0, -1, 0), passes. RandomPatchConfiguration takes
     * config.tries(), a horizontal spread of 3 and a vertical spread of 4. The outer chain repeats
     * config.repeats() times, keeps one in 3 through RarityFilter, filters by dimension and places
     * at the MOTION_BLOCKING height.
     */
    private static Holder<PlacedFeature> stonepetalPatch() {
        final var config = MysticalWorldForgeConfig.STONEPETAL;
        final var stonepetal = placed(new ConfiguredFeature<>(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.STONEPETAL.get()))),
                List.of(BlockPredicateFilter.m_191576_(BlockPredicate.m_190404_(BlockPredicate.m_190419_(), BlockPredicate.m_224774_(new BlockPos(0, -1, 0), Blocks.f_50069_)))));
        final ConfiguredFeature<RandomPatchConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65763_,
                new RandomPatchConfiguration(config.tries().get(), 3, 4, stonepetal));
        return placed(configured, List.of(
                CountPlacement.m_191628_(config.repeats().get()),
                InSquarePlacement.m_191715_(),
                RarityFilter.m_191900_(3),
                ConfigDimensionPlacement.of(config.dimensions()),
                HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING),
                BiomeFilter.m_191561_()
        ));
    }

    /**
     * Same layout as stonepetalPatch, with horizontal spread 4 and vertical spread 2. The outer
     * RarityFilter of 90 keeps each of the config.repeats() attempts about one time in 90, so
     * patches are much rarer than stonepetal.
     */
    private static Holder<PlacedFeature> wildAuberginePatch() {
        final var config = MysticalWorldForgeConfig.WILD_AUBERGINE;
        final var wildAubergine = placed(new ConfiguredFeature<>(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.WILD_AUBERGINE.get()))),
                List.of(BlockPredicateFilter.m_191576_(BlockPredicate.m_190404_(BlockPredicate.m_190419_(), BlockPredicate.m_190399_(ModBlocks.WILD_AUBERGINE.get().m_49966_(), BlockPos.f_121853_)))));
        final ConfiguredFeature<RandomPatchConfiguration, ?> configured = new ConfiguredFeature<>(Feature.f_65763_,
                new RandomPatchConfiguration(config.tries().get(), 4, 2, wildAubergine));
        return placed(configured, List.of(
                CountPlacement.m_191628_(config.repeats().get()),
                InSquarePlacement.m_191715_(),
                RarityFilter.m_191900_(90),
                ConfigDimensionPlacement.of(config.dimensions()),
                HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING),
                BiomeFilter.m_191561_()
        ));
    }

    /**
     * Both the ConfiguredFeature and the PlacedFeature are wrapped in holders made here rather
     * than looked up by key, so this class fetches nothing from a registry.
     */
    private static Holder<PlacedFeature> placed(ConfiguredFeature<?, ?> configured, List<PlacementModifier> placement) {
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(configured), placement));
    }

}
