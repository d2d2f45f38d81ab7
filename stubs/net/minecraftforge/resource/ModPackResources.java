// Stand-in for Forge 47 (host).
package net.minecraftforge.resource;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

// Forge reads a mod's data as a resource pack, and stops loading when the mod has no pack.mcmeta
// giving a pack_format. The stand-in's data readers all go through here.
public final class ModPackResources {
	private ModPackResources() {
	}

	public static ClassLoader data() {
		final ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try (InputStream in = loader.getResourceAsStream("pack.mcmeta")) {
			final JsonElement pack = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("pack");
			if (pack == null || !pack.isJsonObject() || !pack.getAsJsonObject().has("pack_format")) {
				throw new IllegalStateException("The mod's resources are not a pack: no pack.mcmeta with a pack_format");
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return loader;
	}
}
