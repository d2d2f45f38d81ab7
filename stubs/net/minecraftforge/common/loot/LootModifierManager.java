// Stand-in for Forge 47 (host).
package net.minecraftforge.common.loot;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.resource.ModPackResources;

// Stand-in loader: reads the global loot modifier list from the classpath and decodes each entry.
public class LootModifierManager {
	private final Map<ResourceLocation, IGlobalLootModifier> registeredLootModifiers = new LinkedHashMap<>();

	public LootModifierManager() {
		for (JsonElement entry : read("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonObject().getAsJsonArray("entries")) {
			final ResourceLocation id = new ResourceLocation(entry.getAsString());
			final JsonElement json = read("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
			// A modifier that fails to decode throws here; Forge logs the error and leaves that
			// modifier out.
			this.registeredLootModifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow(false, error -> { }));
		}
	}

	public Collection<IGlobalLootModifier> getAllLootMods() {
		return this.registeredLootModifiers.values();
	}

	private static JsonElement read(String path) {
		try (InputStream in = Objects.requireNonNull(ModPackResources.data().getResourceAsStream(path), path)) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
