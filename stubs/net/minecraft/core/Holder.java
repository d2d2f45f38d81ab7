// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T m_203334_();

	boolean m_203656_(TagKey<T> tag);

	boolean m_203373_(ResourceLocation id);

	static <T> Holder<T> m_205709_(T value) {
		return new Direct<>(value);
	}

	// A direct holder has no id, so it is in no tag.
	record Direct<T>(T m_203334_) implements Holder<T> {
		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return false;
		}

		@Override
		public boolean m_203373_(ResourceLocation id) {
			return false;
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		private Set<TagKey<T>> tags = Set.of();

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public T m_203334_() {
			return this.value;
		}

		// Bound tags answer first; otherwise the tag's data files decide by this holder's id.
		@Override
		public boolean m_203656_(TagKey<T> tag) {
			return this.tags.contains(tag) || tag.contains(this.key.m_135782_());
		}

		@Override
		public boolean m_203373_(ResourceLocation id) {
			return this.key.m_135782_().equals(id);
		}

		public void m_205769_(Collection<TagKey<T>> tags) {
			this.tags = Set.copyOf(tags);
		}
	}
}
