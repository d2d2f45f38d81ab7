/*
 * Bucket item that, used on a block, releases a clam entity at the target spot, filling that spot
 * with f_49990_ first if needed, then hands back an empty bucket. m_6225_ picks the position and
 * rejects spots that are neither f_49990_ nor accepted by m_60629_. When f_46443_ is false, it
 * copies the ender flag, age and custom name from the stack onto the new clam before adding it to
 * the level. replaceWithEmptyBucket then swaps out or shrinks the held stack.
 */
package telvalin.mysticalworld.items;

import telvalin.mysticalworld.entity.PortedWaterMob;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ClamBucketItem extends Item {
    public ClamBucketItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        ItemStack itemStack = context.m_43722_();
        BlockPos clickedPos = context.m_8083_();
        // The clicked block itself is used when it already is f_49990_. Otherwise, its neighbour
        // in direction m_43719_ is used.
        BlockPos placePos = level.m_8055_(clickedPos).m_60713_(Blocks.f_49990_)
                ? clickedPos
                : clickedPos.m_121945_(context.m_43719_());
        BlockState placeState = level.m_8055_(placePos);

        // A target that is neither f_49990_ nor accepted by m_60629_ for this context gets FAIL,
        // and nothing changes.
        if (!placeState.m_60713_(Blocks.f_49990_) && !placeState.m_60629_(new BlockPlaceContext(context))) {
            return InteractionResult.FAIL;
        } else {
            if (!level.f_46443_) {
                // Only a spot that is not f_49990_ is replaced, so an existing one keeps its
                // state.
                if (!placeState.m_60713_(Blocks.f_49990_)) {
                    level.m_7731_(placePos, Blocks.f_49990_.m_49966_(), 11);
                }

                EntityType<PortedWaterMob> type = ModEntities.CLAM.get();
                PortedWaterMob clam = type.m_20615_(level);

                // If m_20615_ yields null, no entity is added, yet the sound still plays and the
                // bucket is still emptied below.
                if (clam != null) {
                    // Centres the clam horizontally: placePos (10, 64, -3) puts it at x 10.5, y
                    // 64, z -2.5, with m_7074_ as its first rotation.
                    clam.m_7678_(placePos.m_123341_() + 0.5, placePos.m_123342_(),
                            placePos.m_123343_() + 0.5, context.m_7074_(), 0);

                    CompoundTag tag = itemStack.m_41784_();
                    // The ender flag is always set from the isEnder key. Age is copied only when
                    // the age key exists, so otherwise the clam keeps its own age.
                    clam.setEnderClam(tag.m_128471_("isEnder"));

                    if (tag.m_128441_("age")) {
                        clam.setClamAge(tag.m_128451_("age"));
                    }

                    clam.setFromBucket(true);
                    if (itemStack.m_41788_()) {
                        clam.m_6593_(itemStack.m_41786_());
                    }

                    level.m_7967_(clam);
                }

                level.m_5594_(
                        null,
                        placePos,
                        SoundEvents.f_11779_,
                        SoundSource.NEUTRAL,
                        1.0f,
                        1.0f
                );

                replaceWithEmptyBucket(context.m_43723_(), context.m_43724_(), itemStack);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    private static void replaceWithEmptyBucket(Player player, InteractionHand hand, ItemStack stack) {
        // A null player, or one with f_35937_ set, keeps the filled stack as it is.
        if (player == null || player.m_150110_().f_35937_) {
            return;
        }

        ItemStack bucket = new ItemStack(Items.f_42446_);

        // A single bucket is swapped in place. From a larger stack, one is removed and the empty
        // bucket goes to the inventory, or through m_36176_ when m_36054_ reports it could not be
        // added.
        if (stack.m_41613_() == 1) {
            player.m_21008_(hand, bucket);
        } else {
            stack.m_41774_(1);
            if (!player.m_150109_().m_36054_(bucket)) {
                player.m_36176_(bucket, false);
            }
        }
    }
}
