/*
 * Placement filter that lets a feature place only in a configured set of dimension keys, while an
 * empty set allows every dimension. Instances come either from config strings through of() or from
 * resource locations through CODEC. The modifier type is supplied separately through bindType.
 * That must happen before m_183327_ is called, which otherwise throws.
 */
package telvalin.mysticalworld.forge.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public final class ConfigDimensionPlacement extends PlacementFilter {
    /**
     * Encoding turns each key back into its location as a list. Decoding collects into a set, so
     * duplicate locations collapse and list order is not kept.
     */
    public static final Codec<ConfigDimensionPlacement> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(
                    ResourceLocation.f_135803_.listOf().fieldOf("dimensions")
                            .forGetter(placement -> placement.dimensions.stream()
                                    .map(ResourceKey::m_135782_)
                                    .toList()))
            .apply(instance, locations -> new ConfigDimensionPlacement(
                    locations.stream()
                            .map(location -> ResourceKey.m_135785_(
                                    Registries.f_256858_, location))
                            .collect(Collectors.toSet()))));

    /**
     * Static, so one bound supplier serves every instance.
     */
    private static Supplier<PlacementModifierType<ConfigDimensionPlacement>> type;

    private final Set<ResourceKey<Level>> dimensions;

    private ConfigDimensionPlacement(Set<ResourceKey<Level>> dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Entries for which m_135820_ returns null are silently dropped. If every entry is dropped,
     * the resulting empty set allows placement in all dimensions.
     */
    public static ConfigDimensionPlacement of(List<? extends String> dimensions) {
        return new ConfigDimensionPlacement(
                dimensions.stream()
                        .map(ResourceLocation::m_135820_)
                        .filter(Objects::nonNull)
                        .map(location -> ResourceKey.m_135785_(
                                Registries.f_256858_, location))
                        .collect(Collectors.toSet()));
    }

    /**
     * Only the supplier is stored, and it is resolved on each m_183327_ call.
     */
    public static void bindType(Supplier<PlacementModifierType<ConfigDimensionPlacement>> type) {
        ConfigDimensionPlacement.type = type;
    }

    @Override
    protected boolean m_213917_(PlacementContext context, RandomSource random, BlockPos pos) {
        // An empty dimension list allows placement everywhere
        if (this.dimensions.isEmpty()) {
            return true;
        }

        // The server level comes from the placement context, and its dimension key is tested for
        // membership in the configured set.
        ServerLevel level = context.m_191831_().m_6018_();
        return this.dimensions.contains(level.m_46472_());
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // This guards against a filter being used before registration has bound the type.
        if (type == null) {
            throw new IllegalStateException("mysticalworldreborn dimension placement type was not registered");
        }
        return type.get();
    }
}
