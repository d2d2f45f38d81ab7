// Stand-in for Forge 47 (host).
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// Stand-in for reading the config file, which is absent: as Forge corrects a file, every
	// missing or invalid value takes its default.
	public void load() {
		this.values.forEach(ConfigValue::correct);
		this.loaded = true;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		// Comments and sections only shape the config file, which the stand-in does not write.
		public Builder comment(String comment) {
			return this;
		}

		public Builder push(String path) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return this.add(new ConfigValue<>(defaultValue, value -> value != null && defaultValue.getClass().isInstance(value)));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return this.add(new BooleanValue(defaultValue));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return this.add(new IntValue(defaultValue, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return this.add(new DoubleValue(defaultValue, min, max));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return this.add(new ConfigValue<>(defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator)));
		}

		public ForgeConfigSpec build() {
			final ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(this.values));
			this.values.forEach(value -> value.spec = spec);
			return spec;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			this.values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final T defaultValue;
		private final Predicate<Object> validator;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(T defaultValue, Predicate<Object> validator) {
			this.defaultValue = defaultValue;
			this.validator = validator;
		}

		@Override
		public T get() {
			if (this.spec == null || !this.spec.loaded) {
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			}
			return this.value;
		}

		/**
		 * Forge throws when no config file is loaded yet; this stub's set works at any time and
		 * skips the validator, so a value set before load() is corrected by it but one set after
		 * is kept as given.
		 */
		public void set(T value) {
			this.value = value;
		}

		private void correct() {
			if (!this.validator.test(this.value)) {
				this.value = this.defaultValue;
			}
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) {
			super(defaultValue, value -> value instanceof Boolean);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int defaultValue, int min, int max) {
			super(defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double defaultValue, double min, double max) {
			super(defaultValue, value -> value instanceof Double d && d >= min && d <= max);
		}
	}
}
