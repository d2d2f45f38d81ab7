/*
 * A silkworm spawn egg whose uses can fail at random. Both m_6225_ and m_7203_ call rollSuccess,
 * which succeeds when a roll bounded by MysticalWorldConfig.silkwormSuccessChance() comes up 0. A
 * failed roll spends an egg through consumeFailure and spawns nothing. After a success,
 * spawnOnBlock either retargets a clicked spawner to silkworms or spawns one at or beside the
 * clicked block. spawnInSourceFluid spawns one in the source fluid block the player is looking at.
 */
package telvalin.mysticalworld.items;

import java.util.Objects;

import telvalin.mysticalworld.config.MysticalWorldConfig;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class SilkwormEggItem extends Item {
    public SilkwormEggItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // The roll happens only on the server. The client goes straight to spawnOnBlock, which
        // returns SUCCESS there without doing anything.
        if (!level.f_46443_ && !rollSuccess(level)) {
            consumeFailure(context.m_43723_(), context.m_43722_());
            return InteractionResult.SUCCESS;
        }

        return spawnOnBlock(context);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return spawnInSourceFluid(level, player, hand);
    }

    private static boolean rollSuccess(Level level) {
        return level.f_46441_.m_188503_(MysticalWorldConfig.silkwormSuccessChance()) == 0;
    }

    private static void consumeFailure(Player player, ItemStack stack) {
        // A null player still loses the egg; the egg is kept only when m_7500_() is true for a
        // present player.
        if (player == null || !player.m_7500_()) {
            stack.m_41774_(1);
        }
    }

    private InteractionResult spawnOnBlock(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = context.m_43722_();
        BlockPos clickedPos = context.m_8083_();
        Direction direction = context.m_43719_();
        BlockState clickedState = level.m_8055_(clickedPos);
        // A clicked f_50085_ block with a SpawnerBlockEntity is retargeted to silkworms instead of
        // spawning one. The block entity is marked changed and m_7260_ is called with the
        // unchanged state. One egg is spent here whatever m_7500_() returns.
        if (clickedState.m_60713_(Blocks.f_50085_)) {
            BlockEntity blockEntity = level.m_7702_(clickedPos);
            if (blockEntity instanceof SpawnerBlockEntity spawnerBlockEntity) {
                BaseSpawner spawner = spawnerBlockEntity.m_59801_();
                spawner.m_253197_(ModEntities.SILKWORM.get(), level, level.m_213780_(), clickedPos);
                blockEntity.m_6596_();
                level.m_7260_(clickedPos, clickedState, clickedState, 3);
                stack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }

        // When the clicked block's m_60812_ shape passes m_83281_(), the silkworm goes in the
        // clicked position itself; otherwise it goes in the neighbouring position on the clicked
        // face.
        BlockPos spawnPos = clickedState.m_60812_(level, clickedPos).m_83281_() ? clickedPos : clickedPos.m_121945_(direction);
        EntityType<? extends Mob> entityType = ModEntities.SILKWORM.get();
        // The last argument is true only when the spawn moved off the clicked block through its
        // top face. The egg is spent only if m_20592_ returns a mob, and this branch does not
        // check m_7500_().
        if (entityType.m_20592_((ServerLevel) level, stack, context.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, !Objects.equals(clickedPos, spawnPos) && direction == Direction.UP) != null) {
            stack.m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }

    private InteractionResultHolder<ItemStack> spawnInSourceFluid(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19098_(stack);
        }

        // The trace uses SOURCE_ONLY. Anything other than a block hit, or a hit block that is not
        // a LiquidBlock, returns m_19098_ with the stack untouched and no roll.
        HitResult hitResult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockHitResult blockHitResult = (BlockHitResult) hitResult;
        BlockPos pos = blockHitResult.m_82425_();
        if (!(level.m_8055_(pos).m_60734_() instanceof LiquidBlock)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        // The roll is made only once source fluid is hit, so a use with nothing to hatch in costs
        // no egg. A failure consumes an egg and ends the use with no spawn.
        if (!rollSuccess(level)) {
            consumeFailure(player, stack);
            return InteractionResultHolder.m_19090_(stack);
        }

        // Both m_7966_ and m_36204_ must allow the position. If either refuses, m_19100_ is
        // returned and the successful roll costs no egg.
        if (level.m_7966_(player, pos) && player.m_36204_(pos, blockHitResult.m_82434_(), stack)) {
            EntityType<? extends Mob> entityType = ModEntities.SILKWORM.get();
            // A null spawn keeps the egg. Otherwise the egg is spent unless m_7500_() holds, and
            // the f_12982_ stat for this item is awarded.
            if (entityType.m_20592_((ServerLevel) level, stack, player, pos, MobSpawnType.SPAWN_EGG, false, false) == null) {
                return InteractionResultHolder.m_19098_(stack);
            }

            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19100_(stack);
    }
}
