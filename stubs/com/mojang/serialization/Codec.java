// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = new Codec<>() {
		public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input);
		}

		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) {
			return DataResult.success(ops.createString(value));
		}
	};
	Codec<Float> FLOAT = new Codec<>() {
		public <T> DataResult<Float> parse(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::floatValue);
		}

		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Float value) {
			return DataResult.success(ops.createNumeric(value));
		}
	};

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	<T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

	default Codec<List<A>> listOf() {
		final Codec<A> element = this;
		return new Codec<>() {
			public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(stream -> {
					List<A> values = new ArrayList<>();
					for (T entry : (Iterable<T>) stream::iterator) {
						DataResult<A> value = element.parse(ops, entry);
						// This stub stops at the first failing element and returns a bare error.
						// DataFixerUpper's list codec keeps decoding the other elements and
						// returns those that decoded as a partial result alongside the error.
						if (value.error().isPresent()) {
							return DataResult.error(() -> value.error().get().message());
						}
						values.add(value.result().orElse(null));
					}
					return DataResult.success(values);
				});
			}

			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
				List<T> values = new ArrayList<>();
				for (A entry : input) {
					DataResult<T> value = element.encodeStart(ops, entry);
					if (value.error().isPresent()) {
						return value;
					}
					values.add(value.result().get());
				}
				return DataResult.success(ops.createList(values.stream()));
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return this.comapFlatMap(a -> DataResult.success(to.apply(a)), from);
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
		final Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
				return self.parse(ops, input).flatMap(to);
			}

			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
				return self.encodeStart(ops, from.apply(input));
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		final Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, T map) {
				return ops.get(map, name).flatMap(value -> self.parse(ops, value));
			}

			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map) {
				return self.encodeStart(ops, input).map(value -> ops.set(map, name, value));
			}
		};
	}

	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
		final Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
				return ops.get(input, typeKey).flatMap(key -> self.parse(ops, key))
						.flatMap(key -> codec.apply(key).parse(ops, input).map(value -> (E) value));
			}

			@SuppressWarnings("unchecked")
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) {
				A key = type.apply(input);
				return ((Codec<E>) codec.apply(key)).encodeStart(ops, input)
						.flatMap(map -> self.encodeStart(ops, key).map(encodedKey -> ops.set(map, typeKey, encodedKey)));
			}
		};
	}
}
