/*
 * Gives a chance to add one silkworm egg to the loot of a broken block. It runs a chain of early
 * returns, and each one leaves the generated list untouched. The config toggle must be on, and the
 * broken block's state must be present and in the f_13035_ tag. The tool, if any, must not be
 * Items.f_42574_. Finally a random roll must come up zero. Only when all four pass does the egg
 * get appended.
 */
package telvalin.mysticalworld.forge.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;
import telvalin.mysticalworld.init.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class SilkwormEggModifier extends LootModifier {
    public static final Codec<SilkwormEggModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).apply(instance, SilkwormEggModifier::new));

    public SilkwormEggModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(@NotNull ObjectArrayList<ItemStack> generatedLoot,
                                                          @NotNull LootContext context) {
        if (!MysticalWorldForgeConfig.SILKWORM_LEAF_DROPS.get()) {
            return generatedLoot;
        }

        // The state comes from the loot context and may be null. A null state returns early along
        // with non-matching blocks, so tables without a block state never add an egg.
        final BlockState state = context.m_78953_(LootContextParams.f_81461_);
        if (state == null ||!state.m_204336_(BlockTags.f_13035_)) {
            return generatedLoot;
        }
        // Shearing leaves never yields eggs
        final ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
        // A null tool passes this check, so breaking the block by hand can still drop an egg.
        if (tool != null && tool.m_150930_(Items.f_42574_)) {
            return generatedLoot;
        }
        // The configured chance value is passed to m_188503_ on the context's random source, and
        // only a result of exactly zero continues. A larger configured value therefore means fewer
        // eggs.
        if (context.m_230907_().m_188503_(MysticalWorldForgeConfig.SILKWORM_LEAF_DROP_CHANCE.get()) != 0) {
            return generatedLoot;
        }
        // At most one egg is added per call, after all the gates above have passed.
        generatedLoot.add(new ItemStack(ModItems.SILKWORM_EGG.get()));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
