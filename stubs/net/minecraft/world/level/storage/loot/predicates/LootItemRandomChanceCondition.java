// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceCondition implements LootItemCondition {
	/**
	 * Minecraft 1.20.1 reads this through a JSON serializer, also keyed chance.
	 */
	public static final Codec<LootItemRandomChanceCondition> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.FLOAT.fieldOf("chance").forGetter(condition -> condition.probability))
			.apply(instance, LootItemRandomChanceCondition::new));

	private final float probability;

	public LootItemRandomChanceCondition(float probability) {
		this.probability = probability;
	}

	@Override
	public boolean test(LootContext context) {
		return context.m_230907_().m_188501_() < this.probability;
	}
}
