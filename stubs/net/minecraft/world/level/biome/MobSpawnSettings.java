// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public class MobSpawnSettings {
	public static class SpawnerData {
		public final EntityType<?> f_48404_;
		public final int weight;
		public final int f_48405_;
		public final int f_48406_;

		public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
			// Kept as given, where Minecraft swaps a type of the misc category for the pig.
			this.f_48404_ = type;
			this.weight = weight;
			this.f_48405_ = minCount;
			this.f_48406_ = maxCount;
		}
	}

	public static class Builder {
		private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

		public Builder m_48376_(MobCategory category, SpawnerData data) {
			this.spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
			return this;
		}

		// Stand-in: the spawns added in one category, in order.
		public List<SpawnerData> spawns(MobCategory category) {
			return this.spawners.getOrDefault(category, List.of());
		}
	}
}
