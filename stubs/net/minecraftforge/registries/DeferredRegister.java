// Stand-in for Forge 47 (host).
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		final ResourceLocation id = new ResourceLocation(this.modid, name);
		// A repeated name silently replaces the earlier supplier here, whereas Forge throws an
		// IllegalArgumentException for a duplicate registration.
		this.entries.put(id, sup);
		return new RegistryObject<>(this.registryKey, id);
	}

	public void register(IEventBus bus) {
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
	}

	// In registration order, so a supplier may read the objects registered before it.
	private void addEntries(RegisterEvent event) {
		this.entries.forEach((id, sup) -> event.register(this.registryKey, id, sup::get));
	}
}
