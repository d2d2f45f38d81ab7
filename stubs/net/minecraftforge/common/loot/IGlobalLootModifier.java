// Stand-in for Forge 47 (host).
package net.minecraftforge.common.loot;

import java.util.List;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
	// Vanilla's condition format, keyed by "condition"; only the types the shipped files use.
	Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = ResourceLocation.f_135803_.<LootItemCondition>dispatch("condition",
			condition -> new ResourceLocation(condition instanceof LootItemRandomChanceCondition ? "random_chance" : "block_state_property"),
			type -> switch (type.toString()) {
				// Encoding writes every condition that is not a random chance under the
				// block_state_property type, whereas Forge writes each condition under its own
				// type.
				case "minecraft:random_chance" -> LootItemRandomChanceCondition.CODEC;
				case "minecraft:block_state_property" -> LootItemBlockStatePropertyCondition.CODEC;
				default -> throw new IllegalArgumentException("Unknown loot condition type " + type);
			}).listOf().xmap(list -> list.toArray(new LootItemCondition[0]), List::of);

	Codec<IGlobalLootModifier> DIRECT_CODEC = ResourceLocation.f_135803_.dispatch("type",
			modifier -> ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.m_7981_(modifier.codec()),
			ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS::m_7745_);

	ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

	Codec<? extends IGlobalLootModifier> codec();
}
