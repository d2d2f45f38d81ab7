/*
 * Loads the mod once and checks what that registers under the mod's namespace: blocks and their
 * items, the main creative tab's order, counts in other registries, entity attributes and spawn
 * placements, a compost chance, and the loot, biome and placement codecs.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static telvalin.mysticalworld.MysticalWorld.id;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.forge.loot.*;
import telvalin.mysticalworld.forge.world.*;
import telvalin.mysticalworld.init.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
    private static Set<String> ids(Registry<?> registry) {
        // Paths of the keys in the mod's namespace, as a set, so the counts below count distinct
        // names.
        return registry.m_6566_().stream().filter(id -> id.m_135827_().equals(MysticalWorld.MOD_ID))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    @Test
    void startFillsTheRegistries() {
        TestMod.load();
        final Set<String> blocks = ids(BuiltInRegistries.f_256975_), items = ids(BuiltInRegistries.f_257033_);
        final List<Item> listed = new ArrayList<>();
        // Each creative block must have an item under the same id, and that item must be the
        // block's own item. Their order is kept in listed.
        for (final Supplier<? extends Block> block : ModBlocks.CREATIVE_BLOCKS) {
            final ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block.get());
            listed.add(BuiltInRegistries.f_257033_.m_7745_(id));
            assertSame(Item.m_41439_(block.get()), listed.get(listed.size() - 1), id::toString);
        }
        // Dropping every name that also names an item leaves the blocks with no item of their own,
        // expected to be exactly these seven.
        blocks.removeAll(items);
        assertEquals(Set.of("rooty_mud_block", "rooty_wet_mud_block", "aubergine_crop", "gall_apple_crop", "potted_stonepetal",
                "wild_aubergine", "wild_wart"), blocks);
        ModItems.CREATIVE_ITEMS.forEach(item -> listed.add(item.get()));
        // Distinct entries in listed must number as many as the mod's item ids, and the next check
        // requires the main tab to show exactly listed, in the same order.
        assertEquals(items.size(), Set.copyOf(listed).size());
        assertEquals(listed, BuiltInRegistries.f_279662_.m_7745_(id("main")).m_260957_().stream().map(ItemStack::m_41720_).toList());

        assertEquals(25, ids(BuiltInRegistries.f_256894_).size());
        assertEquals(Set.of("serendipity", "blessed"), ids(BuiltInRegistries.f_256951_));
        assertEquals(15, ids(BuiltInRegistries.f_256780_).size());
        for (final EntityType<?> type : BuiltInRegistries.f_256780_) {
            if (EntityType.m_20613_(type).m_135827_().equals(MysticalWorld.MOD_ID)) {
                // Checked only for the mod's own entity types; vanilla types are skipped.
                assertNotNull(DefaultAttributes.m_22297_((EntityType) type), type::toString);
                assertNotNull(SpawnPlacements.get(type), type::toString);
            }
        }
        final var player = TestMod.player(TestMod.level(), ItemStack.f_41583_);
        // A new player starts with both mod attributes at 0.
        assertEquals(0, player.m_21133_(ModModifiers.SERENDIPITY.get()) + player.m_21133_(ModModifiers.BLESSED.get()));
        assertEquals(0.1625F, ComposterBlock.f_51914_.getFloat(ModItems.SLICED_CARROT.get()));

        final var loot = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS;
        final var biome = ForgeRegistries.BIOME_MODIFIER_SERIALIZERS;
        assertSame(AubergineSeedModifier.CODEC, loot.m_7745_(id("aubergine_seeds")));
        assertSame(SilkwormEggModifier.CODEC, loot.m_7745_(id("silkworm_egg")));
        assertSame(ConfiguredFeatureBiomeModifier.CODEC, biome.m_7745_(id("configured_feature")));
        assertSame(ConfiguredSpawnBiomeModifier.CODEC, biome.m_7745_(id("configured_spawn")));
        final var placement = BuiltInRegistries.f_256792_.m_7745_(id("config_dimension"));
        // An instance built from an empty list reports the registered type, and that type's codec
        // is ConfigDimensionPlacement.CODEC.
        assertSame(placement, ConfigDimensionPlacement.of(List.of()).m_183327_());
        assertSame(ConfigDimensionPlacement.CODEC, placement.m_191866_());
    }
}
