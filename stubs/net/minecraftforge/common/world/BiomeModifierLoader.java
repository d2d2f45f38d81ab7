// Stand-in for Forge 47 (host).
package net.minecraftforge.common.world;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.resource.ModPackResources;

// Stand-in for Forge's biome modifier data loading: decodes each
// data/<namespace>/forge/biome_modifier/<name>.json in a classpath folder, keyed by namespace:name.
public final class BiomeModifierLoader {
	private BiomeModifierLoader() {
	}

	/**
	 * Only the given namespace's folder is read, whereas Forge loads biome modifiers from every
	 * namespace in every enabled data pack.
	 */
	public static Map<ResourceLocation, BiomeModifier> load(String namespace) {
		final Map<ResourceLocation, BiomeModifier> modifiers = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
		final URL folder = ModPackResources.data().getResource("data/" + namespace + "/forge/biome_modifier");
		if (folder == null) {
			return modifiers;
		}
		try (Stream<Path> files = Files.list(Path.of(folder.toURI()))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
				final String name = file.getFileName().toString();
				try (Reader reader = Files.newBufferedReader(file)) {
					modifiers.put(new ResourceLocation(namespace, name.substring(0, name.length() - 5)),
							BiomeModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, JsonParser.parseReader(reader)).getOrThrow(false, error -> { }));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return modifiers;
	}
}
