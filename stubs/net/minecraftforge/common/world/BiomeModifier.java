// Stand-in for Forge 47 (host).
package net.minecraftforge.common.world;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public interface BiomeModifier {
	Codec<BiomeModifier> DIRECT_CODEC = ResourceLocation.f_135803_.dispatch("type",
			modifier -> ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.m_7981_(modifier.codec()),
			ForgeRegistries.BIOME_MODIFIER_SERIALIZERS::m_7745_);

	void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

	Codec<? extends BiomeModifier> codec();

	enum Phase { BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING }
}
