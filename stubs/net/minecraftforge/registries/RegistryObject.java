// Stand-in for Forge 47 (host).
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

// Looks its value up in the registry, so it resolves as soon as its entry is registered.
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final ResourceLocation id;

	RegistryObject(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	@Override
	public T get() {
		final Registry<T> registry = ForgeRegistries.registry(this.registryKey);
		return Objects.requireNonNull(registry == null ? null : registry.m_7745_(this.id), () -> "Registry Object not present: " + this.id);
	}
}
