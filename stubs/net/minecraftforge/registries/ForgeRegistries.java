// Stand-in for Forge 47 (host).
package net.minecraftforge.registries;

import java.util.Objects;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

// Forge's own registries; the vanilla ones are BuiltInRegistries', keyed by Registries.
public class ForgeRegistries {
	public static final Registry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new Registry<>(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
	public static final Registry<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = new Registry<>(Keys.BIOME_MODIFIER_SERIALIZERS);

	public static final class Keys {
		public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
				ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
		public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
				ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier_serializers"));
	}

	// The registry a key names, or null. Touching BuiltInRegistries first creates the vanilla ones.
	@SuppressWarnings({"unchecked", "rawtypes"})
	static <T> Registry<T> registry(ResourceKey<? extends Registry<?>> key) {
		Objects.requireNonNull(BuiltInRegistries.f_256975_);
		return Registry.byKey((ResourceKey) key);
	}
}
