// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

	/**
	 * Takes and returns the map itself here, where DataFixerUpper passes and returns a
	 * RecordBuilder.
	 */
	public abstract <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map);

	public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	public Codec<A> codec() {
		final MapCodec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return self.decode(ops, input);
			}

			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
				return self.encode(input, ops, ops.emptyMap());
			}
		};
	}
}
