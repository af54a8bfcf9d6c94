// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec: a value can be read or set only once its
// spec is loaded, and loading gives every value its default, as a new config file does.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void load() {
		values.forEach(ConfigValue::reset);
		loaded = true;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String translation;

		public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
			T object = consumer.apply(this);
			ModConfigSpec spec = new ModConfigSpec(values);
			values.forEach(value -> value.spec = spec);
			return Pair.of(object, spec);
		}

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		/**
		 * The text is dropped in this stub; NeoForge writes it above the entry in the config file.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public Builder translation(String translationKey) {
			this.translation = translationKey;
			return this;
		}

		/**
		 * Here and in the int overload, min and max are ignored, so nothing clamps or rejects a
		 * value; NeoForge corrects out-of-range values read from the file.
		 */
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(new DoubleValue(), path, defaultValue);
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(), path, defaultValue);
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(), path, defaultValue);
		}

		private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue) {
			ConfigValue<T> config = value;
			config.path = new ArrayList<>(currentPath);
			config.path.add(path);
			config.defaultValue = defaultValue;
			config.translationKey = translation;
			translation = null;
			values.add(config);
			return value;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private ModConfigSpec spec;
		private List<String> path;
		private T defaultValue;
		private String translationKey;
		private T value;

		@Override
		public T get() {
			if (!spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}

		public void set(T value) {
			get();
			this.value = value;
		}

		private void reset() {
			value = defaultValue;
		}

		public T getDefault() {
			return defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		public String getTranslationKey() {
			return translationKey;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
	}

	public static class DoubleValue extends ConfigValue<Double> {
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}
}
