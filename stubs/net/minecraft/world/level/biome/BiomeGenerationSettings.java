// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
	/**
	 * No carvers or build step here, unlike Minecraft's builder: features are only kept per step.
	 */
	public static class PlainBuilder {
		private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

		public PlainBuilder m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
			this.features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
			return this;
		}

		// Stand-in: the features added in one step, in order.
		public List<Holder<PlacedFeature>> features(GenerationStep.Decoration step) {
			return this.features.getOrDefault(step, List.of());
		}
	}
}
