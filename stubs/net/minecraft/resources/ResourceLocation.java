// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.resources;

import com.mojang.serialization.*;

public final class ResourceLocation {
	public static final Codec<ResourceLocation> f_135803_ = Codec.STRING.comapFlatMap(s -> {
		ResourceLocation id = m_135820_(s);
		return id == null ? DataResult.error(() -> "Not a valid resource location: " + s) : DataResult.success(id);
	}, ResourceLocation::toString);

	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		if (!valid(namespace, "[a-z0-9_.-]*") || !valid(path, "[a-z0-9/._-]*")) {
			// Throws IllegalArgumentException; the game throws its own ResourceLocationException,
			// which a catch of this type would miss.
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in location: " + namespace + ":" + path);
		}
		this.namespace = namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}

	private static boolean valid(String part, String pattern) {
		return part != null && part.matches(pattern);
	}

	public static ResourceLocation m_214293_(String namespace, String path) {
		return valid(namespace, "[a-z0-9_.-]*") && valid(path, "[a-z0-9/._-]*") ? new ResourceLocation(namespace, path) : null;
	}

	public static ResourceLocation m_135820_(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? m_214293_("minecraft", id) : m_214293_(id.substring(0, colon), id.substring(colon + 1));
	}

	public String m_135815_() {
		return this.path;
	}

	public String m_135827_() {
		return this.namespace;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && other.namespace.equals(this.namespace) && other.path.equals(this.path);
	}

	@Override
	public int hashCode() {
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}
}
