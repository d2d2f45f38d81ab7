package telvalin.mysticalworld.entity;

import telvalin.mysticalworld.init.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The clam. It ages by one each server tick and bears pearls from MATURE_AGE on; the pearleporter
 * harvests them and starts the count again.
 */
public class PortedWaterMob extends WaterAnimal {

    public static final int MATURE_AGE = 5100;

    // Plain fields, not synched data: only the server reads them, for harvesting, bucketing and
    // saving.
    private boolean ender;
    private int clamAge;
    private boolean fromBucket;

    public PortedWaterMob(final EntityType<? extends WaterAnimal> entityType, final Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            this.clamAge++;
        }
    }

    /**
     * A water bucket scoops the clam up. The bucket carries the keys ClamBucketItem reads back, so
     * the clam it places again keeps its variant, age and name.
     */
    @Override
    public InteractionResult m_6071_(final Player player, final InteractionHand hand) {
        final ItemStack held = player.m_21120_(hand);
        if (!held.m_150930_(Items.f_42447_) || !this.m_6084_()) {
            return super.m_6071_(player, hand);
        }

        this.m_5496_(SoundEvents.f_11782_, 1.0F, 1.0F);
        if (!this.m_9236_().f_46443_) {
            final ItemStack bucket = new ItemStack(ModItems.CLAM_BUCKET.get());
            final CompoundTag tag = bucket.m_41784_();
            tag.m_128379_("isEnder", this.ender);
            tag.m_128405_("age", this.clamAge);
            if (this.m_7770_() != null) {
                bucket.m_41714_(this.m_7770_());
            }

            // As vanilla bucketing does: one water bucket is used up, except in creative. The clam
            // bucket takes the emptied hand, or else goes to the inventory or is dropped.
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
            if (held.m_41619_()) {
                player.m_21008_(hand, bucket);
            } else if (!player.m_150109_().m_36054_(bucket)) {
                player.m_36176_(bucket, false);
            }

            this.m_146870_();
        }

        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public boolean m_6785_(final double distanceToClosestPlayer) {
        // A clam a player has carried and placed stays where it was put.
        return !this.fromBucket && super.m_6785_(distanceToClosestPlayer);
    }

    @Override
    public void m_7380_(final CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("isEnder", this.ender);
        tag.m_128405_("age", this.clamAge);
        tag.m_128379_("fromBucket", this.fromBucket);
    }

    @Override
    public void m_7378_(final CompoundTag tag) {
        super.m_7378_(tag);
        // Missing keys keep the defaults: a plain clam of age 0 that may despawn.
        this.ender = tag.m_128471_("isEnder");
        this.clamAge = tag.m_128451_("age");
        this.fromBucket = tag.m_128471_("fromBucket");
    }

    public boolean isEnderClam() {
        return this.ender;
    }

    public void setEnderClam(final boolean ender) {
        this.ender = ender;
    }

    public int getClamAge() {
        return this.clamAge;
    }

    public void setClamAge(final int age) {
        this.clamAge = age;
    }

    public void resetClamAge() {
        this.clamAge = 0;
    }

    public boolean isMatureClam() {
        return this.clamAge >= MATURE_AGE;
    }

    public void setFromBucket(final boolean fromBucket) {
        this.fromBucket = fromBucket;
    }

    /**
     * knockBack is the knockback resistance. That attribute tops out at 1, so the clam's 5 means
     * hits never push it.
     */
    public static AttributeSupplier.Builder attributes(final double maxHealth, final double movementSpeed, final double knockBack) {
        return m_21552_()
                .m_22268_(Attributes.f_22276_, maxHealth)
                .m_22268_(Attributes.f_22279_, movementSpeed)
                .m_22268_(Attributes.f_22278_, knockBack);
    }
}
