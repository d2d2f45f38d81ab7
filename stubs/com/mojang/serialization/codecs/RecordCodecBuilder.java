// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	private final Function<O, Object> fieldGetter;
	private final MapCodec<Object> field;
	private final Function<Object, F> finish;

	private RecordCodecBuilder(Function<O, Object> fieldGetter, MapCodec<Object> field, Function<Object, F> finish) {
		this.fieldGetter = fieldGetter;
		this.field = field;
		this.finish = finish;
	}

	@SuppressWarnings("unchecked")
	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>((Function<O, Object>) getter, (MapCodec<Object>) codec, value -> (F) value);
	}

	public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
		return (RecordCodecBuilder<O, F>) box;
	}

	/**
	 * Only a single-field record works here: the codec reads and writes the one field the builder
	 * holds, while DataFixerUpper combines every field passed to group.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
		final RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
		return new MapCodec<O>() {
			public <T> DataResult<O> decode(DynamicOps<T> ops, T map) {
				return record.field.decode(ops, map).map(record.finish);
			}

			public <T> DataResult<T> encode(O input, DynamicOps<T> ops, T map) {
				return record.field.encode(record.fieldGetter.apply(input), ops, map);
			}
		}.codec();
	}

	public static final class Mu<O> implements K1 {
	}

	public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
		public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
			return new Products.P1<>(t1);
		}

		@Override
		public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> function, App<RecordCodecBuilder.Mu<O>, T> ts) {
			RecordCodecBuilder<O, T> builder = unbox(ts);
			return new RecordCodecBuilder<>(builder.fieldGetter, builder.field, builder.finish.andThen(function));
		}

		public static final class Mu<O> implements K1 {
		}
	}
}
