/*
 * Checks the mod's shipped biome modifiers against hand-built biome holders: which features and
 * spawns a biome gains from its id and tags, and how config values switch, weight and shape them.
 * Each helper reloads the modifiers and applies them all, so a config change takes effect on the
 * next call. Tests that change shared config put it back in finally blocks.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static telvalin.mysticalworld.forge.MysticalWorldForgeConfig.*;
import static net.minecraft.world.level.levelgen.GenerationStep.Decoration.*;
import static telvalin.mysticalworld.forge.world.ConfigDimensionPlacement.*;

import java.util.*;
import java.util.stream.Stream;

import com.mojang.serialization.JsonOps;

import telvalin.mysticalworld.forge.world.*;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraftforge.common.world.*;

import org.junit.jupiter.api.Test;

class WorldTest {
    @Test
    void featuresJoinMatchingBiomes() {
        // A savanna tagged is_overworld gains six ore features of type Feature.f_65731_; the
        // nether biome below gains none.
        assertEquals(Collections.nCopies(6, Feature.f_65731_), features(UNDERGROUND_ORES, "savanna", "is_overworld"));
        assertEquals(List.of(Feature.f_65760_), features(VEGETAL_DECORATION, "savanna", "is_savanna"));
        assertEquals(List.of(Feature.f_65763_), features(VEGETAL_DECORATION, "plains"));
        assertEquals(List.of(), features(UNDERGROUND_ORES, "nether_wastes", "is_nether"));
        // Config values are static, so the change is undone in finally even when the assert fails.
        feature("charred_tree").enabledValue().set(false);
        try {
            assertEquals(List.of(), features(VEGETAL_DECORATION, "savanna", "is_savanna"));
        } finally {
            feature("charred_tree").enabledValue().set(true);
        }
    }

    @Test
    void eachMobSpawnsByConfig() {
        // Names of the spawn modifiers with the six-letter "spawn_" prefix cut off, so
        // spawn_beetle gives beetle, which is then looked up as the entity's registry path.
        var keys = BiomeModifierLoader.load(MysticalWorld.MOD_ID).keySet().stream().map(ResourceLocation::m_135815_).filter(name -> name.startsWith("spawn_")).map(name -> name.substring(6)).toList();
        assertEquals(15, keys.size());
        for (String key : keys) {
            var mob = mob(key);
            // Every '#' is stripped from the first configured biome, and the result serves as both
            // id and tag, so the biome matches whether the entry names a biome or a tag.
            var biome = mob.normalizedBiomes().get(0).replace("#", "");
            var spawn = spawns(key, biome(biome, biome)).get(0);
            assertEquals(List.of(), spawns(key, biome("the_void")));
            // Weight, min and max of the spawner data must equal the config values; the key names
            // the failing mob.
            assertEquals(List.of(mob.weight().get(), mob.min().get(), mob.max().get()), List.of(spawn.weight, spawn.f_48405_, spawn.f_48406_), key);
        }
    }

    @Test
    void configDrivesSpawnsAndGrowth() {
        mob("beetle").weight().set(20);
        // With a growth chance of 1, the test expects growth on each of the 10 ticks, reaching
        // size 10.
        SILKWORM_GROWTH_CHANCE.set(1);
        try {
            var silkworm = TestMod.spawn(ModEntities.SILKWORM, TestMod.level());
            for (int i = 0; i < 10; i++) {
                silkworm.m_8119_();
            }
            assertEquals(List.of(20, 10), List.of(spawns("beetle", biome("forest", "is_forest")).get(0).weight, silkworm.getSilkwormSize()));
        } finally {
            mob("beetle").weight().set(8);
            SILKWORM_GROWTH_CHANCE.set(200);
        }
    }

    @Test
    void dimensionFilterAndItsCodec() {
        TestMod.load();
        var listed = of(List.of("minecraft:the_nether"));
        // Encodes to JSON and decodes again. result().get() throws if either step failed, and the
        // decoded filter must then behave as the original does.
        var decoded = CODEC.parse(JsonOps.INSTANCE, CODEC.encodeStart(JsonOps.INSTANCE, listed).result().get()).result().get();
        // Empty, or emptied by invalid ids: passes everywhere.
        assertEquals(List.of(false, true, false, true, true, true, true, true), Stream.of(listed, decoded, of(List.of()), of(List.of("Not An Id!")))
                .flatMap(filter -> passes(filter).stream()).toList());
    }

    @Test
    void charredTreeChanceAndSpread() {
        var random = TestMod.level().f_46441_;
        random.m_188584_(3L);
        try {
            // 1 / 0.3 rounds to one chunk in 3, 2.6 to 3 trees, spread in the chunk.
            CHARRED_TREE.chance().set(0.3D);
            var rarity = tree().get(0);
            // Counts how many of 3000 runs of the first placement modifier let the origin through.
            // One in three is about 1000, accepted between 900 and 1100.
            long passed = Stream.generate(() -> rarity.m_213676_(null, random, BlockPos.f_121853_).count()).limit(3000).mapToLong(n -> n).sum();
            CHARRED_TREE.chance().set(2.6D);
            var count = tree();
            assertTrue(passed > 900 && passed < 1100 && count.get(0).m_213676_(null, random, BlockPos.f_121853_).count() == 3 && count.contains(InSquarePlacement.m_191715_()));
        } finally {
            CHARRED_TREE.chance().set(0.5D);
        }
    }

    @Test
    void biomeRestrictions() {
        var savanna = biome("savanna", "is_savanna");
        var tag = List.of("#minecraft:is_savanna");
        // A biome listed by its tag is kept while the comma-separated exclusions name neither it
        // nor its tags, and dropped once they name its tag.
        assertTrue(BiomeConfigMatcher.matches(savanna, tag, "minecraft:desert,#minecraft:is_badlands"));
        assertFalse(BiomeConfigMatcher.matches(savanna, tag, "#minecraft:is_savanna"));
        // Entries that are blank, not ids, or name another biome or tag match nothing; an empty
        // exclusion string excludes nothing.
        assertFalse(BiomeConfigMatcher.matches(savanna, List.of("", "Not An Id!", "minecraft:desert", "#minecraft:is_forest"), ""));
    }

    private static Holder<Biome> biome(String id, String... tags) {
        TestMod.load();
        var biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id)), new Biome());
        biome.m_205769_(Stream.of(tags).map(tag -> TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(tag))).toList());
        return biome;
    }

    // As a starting server applies the shipped modifiers.
    private static ModifiableBiomeInfo.BiomeInfo.Builder apply(Holder<Biome> biome) {
        return ModifiableBiomeInfo.applyBiomeModifiers(biome, BiomeModifierLoader.load(MysticalWorld.MOD_ID).values());
    }

    private static List<MobSpawnSettings.SpawnerData> spawns(String mob, Holder<Biome> biome) {
        var type = BuiltInRegistries.f_256780_.m_7745_(MysticalWorld.id(mob));
        // Reads the spawn list for the type's category and keeps only entries for that exact type.
        return apply(biome).getMobSpawnSettings().spawns(type.m_20674_()).stream().filter(data -> data.f_48404_ == type).toList();
    }

    private static List<Object> features(Decoration step, String id, String... tags) {
        return apply(biome(id, tags)).getGenerationSettings().features(step).stream().map(feature -> (Object) feature.m_203334_().feature().m_203334_().feature()).toList();
    }

    private static List<PlacementModifier> tree() {
        // Placement of the first vegetal feature in savanna; throws IndexOutOfBoundsException
        // while the charred tree is switched off.
        return apply(biome("savanna", "is_savanna")).getGenerationSettings().features(VEGETAL_DECORATION).get(0).m_203334_().placement();
    }

    // In the overworld and the nether.
    private static List<Boolean> passes(PlacementModifier filter) {
        return Stream.of("overworld", "the_nether").map(id -> new ServerLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id))))
                .map(level -> filter.m_213676_(new PlacementContext(level), level.f_46441_, BlockPos.f_121853_).findAny().isPresent()).toList();
    }
}
