// Stand-in for Mojang DataFixerUpper (not served): only what this mod calls.
package com.mojang.serialization;

import java.util.stream.Stream;

import com.google.gson.*;

public final class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	private JsonOps() {
	}

	public JsonElement emptyMap() {
		return new JsonObject();
	}

	public JsonElement createString(String value) {
		return new JsonPrimitive(value);
	}

	public JsonElement createNumeric(Number value) {
		return new JsonPrimitive(value);
	}

	public JsonElement createList(Stream<JsonElement> values) {
		JsonArray array = new JsonArray();
		values.forEach(array::add);
		return array;
	}

	public DataResult<String> getStringValue(JsonElement input) {
		return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Number> getNumberValue(JsonElement input) {
		return input instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		return input instanceof JsonArray array ? DataResult.success(array.asList().stream()) : DataResult.error(() -> "Not a json array: " + input);
	}

	public DataResult<JsonElement> get(JsonElement input, String key) {
		if (!(input instanceof JsonObject object)) {
			return DataResult.error(() -> "Not a json object: " + input);
		}
		return object.has(key) ? DataResult.success(object.get(key)) : DataResult.error(() -> "No key " + key + " in " + input);
	}

	/**
	 * Adds the key to the given object in place and returns that object, whereas DataFixerUpper's
	 * JsonOps copies the entries into a new object.
	 */
	public JsonElement set(JsonElement map, String key, JsonElement value) {
		map.getAsJsonObject().add(key, value);
		return map;
	}
}
