// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Objects;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// Only the "block" field; the shipped files name no state properties.
public class LootItemBlockStatePropertyCondition implements LootItemCondition {
	public static final Codec<LootItemBlockStatePropertyCondition> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceLocation.f_135803_.xmap(
					id -> Objects.requireNonNull(BuiltInRegistries.f_256975_.m_7745_(id), () -> "Can't find block " + id),
					BuiltInRegistries.f_256975_::m_7981_).fieldOf("block").forGetter(condition -> condition.block))
			.apply(instance, LootItemBlockStatePropertyCondition::new));

	private final Block block;

	public LootItemBlockStatePropertyCondition(Block block) {
		this.block = block;
	}

	@Override
	public boolean test(LootContext context) {
		// Minecraft also matches the state's properties; here the block alone decides.
		final BlockState state = context.m_78953_(LootContextParams.f_81461_);
		return state != null && state.m_60713_(this.block);
	}
}
