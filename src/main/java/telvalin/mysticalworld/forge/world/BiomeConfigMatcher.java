package telvalin.mysticalworld.forge.world;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

/**
 * Matches a biome against config entries: "ns:path" names a biome and "#ns:path" a biome tag.
 */
public final class BiomeConfigMatcher {
    private BiomeConfigMatcher() {
    }

    /**
     * Restrictions use the same notation in one comma-separated string, so a whole tag can be
     * allowed and some of its biomes taken out; "" excludes nothing.
     */
    public static boolean matches(Holder<Biome> biome, List<? extends String> biomes, String restrictions) {
        return matchesAny(biome, biomes) && !matchesAny(biome, Arrays.asList(restrictions.split(",")));
    }

    private static boolean matchesAny(Holder<Biome> biome, List<? extends String> entries) {
        for (String entry : entries) {
            if (matchesEntry(biome, entry.trim())) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesEntry(Holder<Biome> biome, String entry) {
        final boolean tag = entry.startsWith("#");
        // Blank and unparsable entries match nothing rather than failing the whole biome modifier.
        final ResourceLocation id = entry.isEmpty() ? null : ResourceLocation.m_135820_(tag ? entry.substring(1) : entry);
        if (id == null) {
            return false;
        }
        return tag ? biome.m_203656_(TagKey.m_203882_(Registries.f_256952_, id)) : biome.m_203373_(id);
    }
}
