// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
	private final R result;
	private final String error;

	private DataResult(R result, String error) {
		this.result = result;
		this.error = error;
	}

	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message.get());
	}

	public Optional<R> result() {
		return this.error == null ? Optional.ofNullable(this.result) : Optional.empty();
	}

	public Optional<PartialResult<R>> error() {
		return this.error == null ? Optional.empty() : Optional.of(new PartialResult<>(this.error));
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return this.error == null ? success(function.apply(this.result)) : new DataResult<>(null, this.error);
	}

	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
		return this.error == null ? function.apply(this.result) : new DataResult<>(null, this.error);
	}

	/**
	 * allowPartial is ignored because results here never carry a partial value, whereas
	 * DataFixerUpper returns an existing partial result when it is allowed.
	 */
	public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
		if (this.error == null) {
			return this.result;
		}
		onError.accept(this.error);
		throw new RuntimeException(this.error);
	}

	public record PartialResult<R>(String message) {
	}
}
