// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.tags;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.resource.ModPackResources;

public final class TagKey<T> {
	// Vanilla contents declared by the tag classes, and each tag's resolved ids once read.
	private static final Map<TagKey<?>, List<String>> DECLARED = new HashMap<>();
	private static final Map<TagKey<?>, Set<ResourceLocation>> CONTENTS = new HashMap<>();

	public final ResourceKey<? extends Registry<T>> f_203867_;
	public final ResourceLocation f_203868_;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.f_203867_ = registry;
		this.f_203868_ = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	static synchronized <T> TagKey<T> declare(TagKey<T> tag, String... values) {
		DECLARED.put(tag, List.of(values));
		return tag;
	}

	// Stand-in hook: whether the id is in this tag, as the host's tag loader would have it.
	public boolean contains(ResourceLocation id) {
		// Touching the tag classes declares their vanilla contents before the first lookup.
		List.of(BlockTags.f_13035_, ItemTags.f_13143_, FluidTags.f_13131_);
		return resolve(this, new HashSet<>()).contains(id);
	}

	// The values are ids or "#tag" references to tags of the same registry, read recursively.
	private static synchronized <T> Set<ResourceLocation> resolve(TagKey<T> tag, Set<TagKey<?>> visiting) {
		Set<ResourceLocation> known = CONTENTS.get(tag);
		if (known != null || !visiting.add(tag)) {
			return known == null ? Set.of() : known;
		}
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		List<String> values = new ArrayList<>(DECLARED.getOrDefault(tag, List.of()));
		values.addAll(read(tag));
		for (String value : values) {
			if (value.startsWith("#")) {
				ids.addAll(resolve(new TagKey<>(tag.f_203867_, new ResourceLocation(value.substring(1))), visiting));
			} else {
				ids.add(new ResourceLocation(value));
			}
		}
		CONTENTS.put(tag, ids);
		return ids;
	}

	// Every data/<ns>/tags/<folder>/<path>.json on the classpath adds its values, as data packs do.
	private static List<String> read(TagKey<?> tag) {
		String registry = tag.f_203867_.m_135782_().m_135815_();
		String folder = switch (registry) {
			case "block", "item", "fluid", "entity_type" -> registry + "s";
			default -> registry;
		};
		String path = "data/" + tag.f_203868_.m_135827_() + "/tags/" + folder + "/" + tag.f_203868_.m_135815_() + ".json";
		List<String> values = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModPackResources.data().getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> other && other.f_203867_.equals(this.f_203867_) && other.f_203868_.equals(this.f_203868_);
	}

	@Override
	public int hashCode() {
		return 31 * this.f_203867_.hashCode() + this.f_203868_.hashCode();
	}
}
