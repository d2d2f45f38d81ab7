/*
 * Adds one mod mob spawn entry to biomes during Forge's ADD phase, keyed by the record's string.
 * modify takes the spawn settings from MysticalWorldForgeConfig.mob and the entity type from
 * entityType. It adds a SpawnerData with the configured weight and min and max group size, under
 * the entity type's category. This happens only if both lookups succeed, the spawn is enabled and
 * the biome matches.
 */
package telvalin.mysticalworld.forge.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public record ConfiguredSpawnBiomeModifier(String config) implements BiomeModifier {

    /**
     * Same single-field shape as the feature modifier, e.g. {"config": "deer"}.
     */
    public static final Codec<ConfiguredSpawnBiomeModifier> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("config")
                    .forGetter(ConfiguredSpawnBiomeModifier::config))
            .apply(instance, ConfiguredSpawnBiomeModifier::new));

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        if (phase != Phase.ADD) return;
        final var spawn = MysticalWorldForgeConfig.mob(config);
        // The raw cast lets the wildcard-typed entity type reach SpawnerData; the unchecked
        // warnings this causes are suppressed on the method.
        final var entityType = (EntityType) entityType(config);
        // Only normalizedBiomes() decides the match here, because the restrictions argument is an
        // empty string, unlike the feature modifier, which passes its restrictions.
        if (spawn == null || entityType == null || !spawn.enabled() || !BiomeConfigMatcher.matches(biome, spawn.normalizedBiomes(), "")) return;
        builder.getMobSpawnSettings().m_48376_(entityType.m_20674_(), new MobSpawnSettings.SpawnerData(entityType, spawn.weight().get(), spawn.min().get(), spawn.max().get()));
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }

    /**
     * Keys must match those MysticalWorldForgeConfig.mob accepts; any other key returns null, and
     * modify then adds nothing.
     */
    private static EntityType<? extends Mob> entityType(String config) {
        return switch(config) {
            case "beetle" -> ModEntities.BEETLE.get();
            case "clam" -> ModEntities.CLAM.get();
            case "deer" -> ModEntities.DEER.get();
            case "duck" -> ModEntities.DUCK.get();
            case "endermini" -> ModEntities.ENDERMINI.get();
            case "fennec" -> ModEntities.FENNEC.get();
            case "frog" -> ModEntities.FROG.get();
            case "green_sprout" -> ModEntities.GREEN_SPROUT.get();
            case "hell_sprout" -> ModEntities.HELL_SPROUT.get();
            case "lava_cat" -> ModEntities.LAVA_CAT.get();
            case "owl" -> ModEntities.OWL.get();
            case "purple_sprout" -> ModEntities.PURPLE_SPROUT.get();
            case "red_sprout" -> ModEntities.RED_SPROUT.get();
            case "silkworm" -> ModEntities.SILKWORM.get();
            case "tan_sprout" -> ModEntities.TAN_SPROUT.get();
            default -> null;
        };
    }

}
