// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
	T emptyMap();

	T createString(String value);

	T createNumeric(Number value);

	T createList(Stream<T> values);

	DataResult<String> getStringValue(T input);

	DataResult<Number> getNumberValue(T input);

	DataResult<Stream<T>> getStream(T input);

	DataResult<T> get(T input, String key);

	T set(T map, String key, T value);
}
