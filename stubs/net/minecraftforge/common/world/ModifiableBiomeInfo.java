// Stand-in for Forge 47 (host).
package net.minecraftforge.common.world;

import java.util.Collection;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
	// Stand-in: runs every modifier in each phase, in phase order, as Forge does when a server
	// starts, and returns what they added.
	public static BiomeInfo.Builder applyBiomeModifiers(Holder<Biome> biome, Collection<BiomeModifier> modifiers) {
		final BiomeInfo.Builder builder = new BiomeInfo.Builder();
		for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
			modifiers.forEach(modifier -> modifier.modify(biome, phase, builder));
		}
		return builder;
	}

	public static class BiomeInfo {
		// Starts empty: the stand-in's biomes carry no features or spawns of their own.
		public static class Builder {
			private final BiomeGenerationSettings.PlainBuilder generationSettings = new BiomeGenerationSettings.PlainBuilder();
			private final MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();

			public BiomeGenerationSettings.PlainBuilder getGenerationSettings() {
				return this.generationSettings;
			}

			public MobSpawnSettings.Builder getMobSpawnSettings() {
				return this.mobSpawnSettings;
			}
		}
	}
}
