/*
 * Adds one aubergine seed stack to the loot that a matched table has already produced, but only
 * while the SEED_INJECTION config switch is on. The codec reads only the inherited condition list.
 * Those conditions, checked by Forge's LootModifier base, decide which tables reach doApply at
 * all. After that, the only gate is the config flag.
 */
package telvalin.mysticalworld.forge.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;
import telvalin.mysticalworld.init.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AubergineSeedModifier extends LootModifier {
    /**
     * codecStart supplies the shared conditions field. The serialized form therefore carries
     * nothing beyond the conditions, and decoding passes them straight to the constructor.
     */
    public static final Codec<AubergineSeedModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).apply(instance, AubergineSeedModifier::new));

    public AubergineSeedModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(@NotNull ObjectArrayList<ItemStack> generatedLoot,
                                                          @NotNull LootContext context) {
        // The flag is read on every call, so toggling the config takes effect without
        // re-registering the modifier.
        if (!MysticalWorldForgeConfig.SEED_INJECTION.get()) {
            return generatedLoot;
        }
        // Exactly one seed is appended on each pass, whatever the table already dropped. The
        // existing drops are kept, and the same list instance is returned.
        generatedLoot.add(new ItemStack(ModItems.AUBERGINE_SEEDS.get()));
        return generatedLoot;
    }


    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
