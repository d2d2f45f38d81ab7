/*
 * Starts the mod on Forge. The constructor registers the common config and lets the shared
 * MysticalWorld.init queue content through a ForgeRegistrationProvider. It then creates further
 * DeferredRegisters for the creative tab, loot modifier codecs, biome modifier codecs and one
 * placement modifier type, attaching each to the mod bus. Listeners for entity attributes and
 * common setup follow, plus rendering on the client only. registerSpawnPlacements runs from the
 * common setup's enqueued work, after the entity types it reads have been registered.
 */
package telvalin.mysticalworld.forge;

import java.util.List;

import com.mojang.serialization.Codec;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.entity.PortedLandMob;
import telvalin.mysticalworld.forge.client.MysticalWorldForgeClient;
import telvalin.mysticalworld.forge.loot.AubergineSeedModifier;
import telvalin.mysticalworld.forge.loot.SilkwormEggModifier;
import telvalin.mysticalworld.forge.world.ConfigDimensionPlacement;
import telvalin.mysticalworld.forge.world.ConfiguredFeatureBiomeModifier;
import telvalin.mysticalworld.forge.world.ConfiguredSpawnBiomeModifier;
import telvalin.mysticalworld.init.ModCompost;
import telvalin.mysticalworld.init.ModCreativeTabs;
import telvalin.mysticalworld.init.ModEntities;
import telvalin.mysticalworld.init.ModModifiers;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's start: Forge constructs this class, and every listener the content waits for is added
 * to the mod bus here.
 */
@Mod(MysticalWorld.MOD_ID)
public final class MysticalWorldForge {
    public MysticalWorldForge() {
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The spec comes from MysticalWorldForgeConfig's static block, so touching SPEC here
        // builds every config value before any reader uses one.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MysticalWorldForgeConfig.SPEC);

        final ForgeRegistrationProvider provider = new ForgeRegistrationProvider();
        // The order matters: init queues every entry through the provider's methods, then register
        // attaches the filled registers to the bus.
        MysticalWorld.init(provider);
        provider.register(modBus);

        final DeferredRegister<CreativeModeTab> tabs = DeferredRegister.create(Registries.f_279569_, MysticalWorld.MOD_ID);
        // One tab with the id "main" in the mod namespace. Its title, icon and contents come from
        // ModCreativeTabs, and the contents lambda ignores the display parameters, so the listed
        // items do not vary with them.
        tabs.register("main", () -> CreativeModeTab.m_257815_()
                .m_257941_(ModCreativeTabs.title())
                .m_257737_(ModCreativeTabs::icon)
                .m_257501_((parameters, output) -> ModCreativeTabs.fill(output))
                .m_257652_());
        tabs.register(modBus);

        // The names registered here are the serializer ids that loot modifier JSON files name in
        // their type field.
        final DeferredRegister<Codec<? extends IGlobalLootModifier>> lootModifiers = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MysticalWorld.MOD_ID);
        lootModifiers.register("aubergine_seeds", () -> AubergineSeedModifier.CODEC);
        lootModifiers.register("silkworm_egg", () -> SilkwormEggModifier.CODEC);
        lootModifiers.register(modBus);

        // Same pattern for biome modifier codecs: the two names are the ids that biome modifier
        // JSON files refer to.
        final DeferredRegister<Codec<? extends BiomeModifier>> biomeModifiers = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MysticalWorld.MOD_ID);
        biomeModifiers.register("configured_feature", () -> ConfiguredFeatureBiomeModifier.CODEC);
        biomeModifiers.register("configured_spawn", () -> ConfiguredSpawnBiomeModifier.CODEC);
        biomeModifiers.register(modBus);

        final DeferredRegister<PlacementModifierType<?>> placements = DeferredRegister.create(Registries.f_256843_, MysticalWorld.MOD_ID);
        // The outer supplier runs when the registry fills. The inner lambda is the
        // PlacementModifierType itself, whose codec() returns ConfigDimensionPlacement.CODEC.
        // bindType gets the RegistryObject so ConfigDimensionPlacement can report its type later.
        ConfigDimensionPlacement.bindType(placements.register("config_dimension", () -> () -> ConfigDimensionPlacement.CODEC));
        placements.register(modBus);

        // ModEntities hands over an entity type and an attribute builder for each mob; each
        // builder is finished and stored for its type in the creation event.
        modBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class,
                event -> ModEntities.registerAttributes((type, attributes) -> event.put(type, attributes.m_22265_())));
        // Armor raises both on players, so players must carry them.
        modBus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, event -> {
            // The two modifier attributes are resolved with get() inside the listener, after the
            // attribute registry has been filled.
            event.add(EntityType.f_20532_, ModModifiers.SERENDIPITY.get());
            event.add(EntityType.f_20532_, ModModifiers.BLESSED.get());
        });
        // Common setup runs in parallel between mods; the compost map and spawn placements are not
        // thread-safe, so both go through enqueueWork.
        modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            // Both steps run in one queued task, so the entity type suppliers read by
            // registerSpawnPlacements are resolved after registration.
            ModCompost.init();
            registerSpawnPlacements();
        }));

        // Checked at runtime, so the client class and the rendering classes it imports are loaded
        // only when the call is reached on the client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MysticalWorldForgeClient.init(modBus);
        }
    }

    /**
     * The twelve types in the loop share one ground rule; with owl, clam and endermini below, the
     * fifteen types placed here are the fifteen mobs that have spawn entries in
     * MysticalWorldForgeConfig.
     */
    private static void registerSpawnPlacements() {
        for (final var type : List.of(ModEntities.BEETLE, ModEntities.DEER, ModEntities.DUCK, ModEntities.FENNEC, ModEntities.FROG,
                ModEntities.GREEN_SPROUT, ModEntities.HELL_SPROUT, ModEntities.LAVA_CAT, ModEntities.PURPLE_SPROUT,
                ModEntities.RED_SPROUT, ModEntities.SILKWORM, ModEntities.TAN_SPROUT)) {
            // Ground placement against the heightmap that ignores leaves, so these mobs are placed
            // on the ground beneath tree canopies rather than on top of the leaves.
            SpawnPlacements.m_21754_(type.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    PortedLandMob::checkPortedLandSpawnRules);
        }
        // Owls perch, so leaves count as ground for them.
        SpawnPlacements.m_21754_(ModEntities.OWL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING,
                PortedLandMob::checkOwlSpawnRules);
        // Clams spawn in water and use WaterAnimal's own check rather than a ported rule.
        SpawnPlacements.m_21754_(ModEntities.CLAM.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WaterAnimal::m_218282_);
        // The endermini uses Monster's spawn check instead of the ported land rule the other
        // ground mobs use.
        SpawnPlacements.m_21754_(ModEntities.ENDERMINI.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_);
    }
}
