/*
 * Drives the mod's ported land and water mobs in a TestMod level. It covers taming, feeding,
 * sitting, shoulder riding, anger, breeding, the lava cat's two forms, silkworm growth and
 * cocoons, hopping and flying movement, drops, spawn rules and save-and-reload. The level exposes
 * its entities and played sounds as lists: drops and sounds count them, and tests read the last
 * entity to find the newest one. reload rebuilds a mob from its saved tag to show which fields
 * persist.
 */
package telvalin.mysticalworld;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.entity.*;
import telvalin.mysticalworld.init.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

class MobTest {
    /**
     * JUnit makes a new instance for each test by default, so every test gets a fresh level and
     * chicken.
     */
    private final ServerLevel level = TestMod.level();
    /**
     * The chicken serves as a target and as the attacker in byChicken.
     */
    private final Chicken chicken = TestMod.spawn(() -> EntityType.f_20555_, this.level);

    private PortedLandMob mob(final Supplier<EntityType<PortedLandMob>> type) {
        return TestMod.spawn(type, this.level);
    }

    private DamageSource byChicken() {
        return this.chicken.m_269291_().m_269333_(this.chicken);
    }

    private long drops(final Item item) {
        // Counts item entities holding the item, not the sizes of their stacks.
        return this.level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(item)).count();
    }

    private long sounds(final Supplier<SoundEvent> sound) {
        return this.level.sounds.stream().filter(s -> s.sound() == sound.get()).count();
    }

    private <T extends Entity> T reload(final T mob) {
        // A new entity of the same type, filled from the mob's saved tag. The cast back to T is
        // unchecked.
        final T copy = (T) mob.m_6095_().m_20615_(this.level);
        copy.m_20258_(mob.m_20240_(new CompoundTag()));
        return copy;
    }

    private boolean spawns(final Supplier<EntityType<PortedLandMob>> type, final Block below) {
        final BlockPos pos = new BlockPos(50, 64, 50);
        this.level.m_7731_(pos.m_7495_(), below.m_49966_(), 3);
        // Sets the block under 50, 64, 50 and asks the type's registered spawn predicate whether a
        // natural spawn may happen there.
        return ((SpawnPlacements.SpawnPredicate) SpawnPlacements.get(type.get()).predicate()).m_217080_(type.get(), this.level, MobSpawnType.NATURAL, pos, this.level.f_46441_);
    }

    // Taming takes 1 in 3 tries, each using an item: the random is seeded.
    private void tame(final PortedLandMob mob, final ServerPlayer player, final Item item) {
        mob.m_217043_().m_188584_(3);
        player.m_21008_(MAIN_HAND, new ItemStack(item, 64));
        int tries = 0;
        while (!mob.m_21824_() && tries++ < 30) assertEquals(InteractionResult.SUCCESS, mob.m_6071_(player, MAIN_HAND));
        // One item goes per try, so 64 ends at 64 minus the tries. The seed makes it take more
        // than one.
        assertTrue(tries > 1 && player.m_21120_(MAIN_HAND).m_41613_() == 64 - tries);
    }

    @Test
    void tameablesTameFeedSitRideTheShoulderAngerAndBreed() {
        final ServerPlayer owner = TestMod.player(this.level, ItemStack.f_41583_);
        final PortedLandMob beetle = mob(ModEntities.BEETLE);
        tame(beetle, owner, Items.f_42578_);
        assertTrue(beetle.m_21830_(owner) && beetle.m_21827_());
        beetle.m_21153_(4F);
        owner.m_21008_(MAIN_HAND, new ItemStack(Items.f_42575_, 2));
        beetle.m_6071_(owner, MAIN_HAND);
        // Health 4 becomes 6, so one item heals 2.
        assertEquals(6F, beetle.m_21223_());
        beetle.m_21153_(10F);
        // At full health the food puts it in love and leaves it sitting.
        beetle.m_6071_(owner, MAIN_HAND);
        assertTrue(beetle.m_27593_() && beetle.m_21827_() && owner.m_21120_(MAIN_HAND).m_41619_());
        // With the hand now empty, another use toggles sitting off.
        beetle.m_6071_(owner, MAIN_HAND);
        assertFalse(beetle.m_21827_());
        owner.m_6853_(true);
        owner.m_20124_(Pose.CROUCHING);
        beetle.m_6071_(owner, MAIN_HAND);
        // The beetle's id ends up in the owner's saved shoulder tag, and the beetle leaves the
        // level.
        assertEquals("mysticalworldreborn:beetle", owner.m_36331_().m_128461_("id"));
        assertFalse(this.level.entities.contains(beetle));

        final PortedLandMob fennec = mob(ModEntities.FENNEC);
        fennec.m_6710_(this.chicken);
        // Once it has the chicken as a target, the untamed fennec is angry.
        assertTrue(fennec.isAngry() && !fennec.m_6573_(owner));
        fennec.m_6469_(byChicken(), 9F);
        // A 9-point hit leaves 5 and plays one bark.
        assertEquals(5F, fennec.m_21223_());
        assertEquals(1, sounds(ModSounds.FENNEC_BARK));
        tame(fennec, owner, Items.f_42410_);
        // Taming raises health to 20 and attack to 5.
        assertEquals(20F, fennec.m_21223_());
        assertEquals(5D, fennec.m_21133_(Attributes.f_22281_));
        fennec.m_6710_(this.chicken);
        // Tamed, the same target no longer makes it angry.
        assertFalse(fennec.isAngry());

        final PortedLandMob cat = mob(ModEntities.LAVA_CAT), mate = mob(ModEntities.LAVA_CAT);
        // Only one parent is set to the non-lava form.
        cat.setLava(false);
        for (final PortedLandMob parent : List.of(cat, mate)) {
            parent.m_21828_(owner);
            owner.m_21008_(MAIN_HAND, new ItemStack(Items.f_42593_));
            // Each parent is tamed to the owner and then fed one item.
            parent.m_6071_(owner, MAIN_HAND);
        }
        assertTrue(cat.m_7848_(mate));
        cat.m_27563_(this.level, mate);
        // The kitten is the last entity added. It must be a young lava cat with the same owner, in
        // the non-lava form.
        final PortedLandMob kitten = (PortedLandMob) this.level.entities.get(this.level.entities.size() - 1);
        assertTrue(kitten.isLavaCat() && kitten.m_6162_() && kitten.m_21830_(owner) && !kitten.isLava());
    }

    @Test
    void lavaCatFormsImmunitiesHitsDropsAndName() {
        final PortedLandMob cat = mob(ModEntities.LAVA_CAT);
        final AttributeInstance speed = cat.m_21051_(Attributes.f_22279_);
        assertEquals("mysticalworld.entity.lava_cat", cat.m_7755_().getString());
        this.level.m_7731_(cat.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
        cat.m_8119_();
        cat.m_8119_();
        assertFalse(cat.isLava());
        // 0.2375 is 0.95 of the lava form's 0.25. The name key switches to the obsidian cat.
        assertEquals(0.2375D, speed.m_22135_(), 1E-9);
        assertEquals(1, sounds(ModSounds.LAVA_CAT_SIZZLE));
        assertEquals("mysticalworld.entity.obsidian_cat", cat.m_7755_().getString());
        this.level.m_7731_(cat.m_20183_(), Blocks.f_49991_.m_49966_(), 3);
        cat.m_8119_();
        assertTrue(cat.isLava());
        assertEquals(0.25D, speed.m_22135_(), 1E-9);

        for (final ResourceKey<?> type : List.of(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("lava")), DamageTypes.f_268493_, DamageTypes.f_268526_))
            assertFalse(cat.m_6469_(cat.m_269291_().source((ResourceKey) type, null, null), 5F));
        assertFalse(cat.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
        cat.m_20254_(5);
        // After the fire call with 5, the remaining fire value still reads 0.
        assertEquals(0, cat.m_20094_());

        final ServerPlayer player = TestMod.player(this.level, new ItemStack(Items.f_42447_));
        // Using the first held item returns CONSUME. A 6-point hit then leaves the cat at 17.
        assertEquals(InteractionResult.CONSUME, cat.m_6071_(player, MAIN_HAND));
        cat.m_6469_(byChicken(), 6F);
        assertEquals(17F, cat.m_21223_());
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42448_));
        cat.m_6071_(player, MAIN_HAND);
        cat.m_6469_(byChicken(), 6F);
        // After the second item, the same 6-point hit takes the full 6, from 17 to 11.
        assertEquals(11F, cat.m_21223_());
        // Seeding the cat's random fixes what the killing hit drops: one of each checked item.
        cat.m_217043_().m_188584_(0);
        cat.m_6469_(byChicken(), 20F);
        assertEquals(1, drops(Items.f_42594_));
        assertEquals(1, drops(Items.f_41999_));
    }

    @Test
    void silkwormEatsGrowsCocoonsFightsAndHasNoYoung() {
        final PortedLandMob worm = mob(ModEntities.SILKWORM), small = mob(ModEntities.SILKWORM);
        final ServerPlayer player = TestMod.player(this.level, new ItemStack(Blocks.f_50050_, 3));
        worm.m_21153_(5F);
        worm.f_19797_ = 9;
        // Tick count 9 and health 5 set up the meal: health rises by 1 and one of the 3 leaves is
        // used.
        assertEquals(InteractionResult.CONSUME, worm.m_6071_(player, MAIN_HAND));
        assertTrue(worm.getSilkwormSize() >= 1 && worm.getSilkwormSize() <= 3);
        assertEquals(1, worm.getSilkwormLeavesConsumed());
        assertEquals(6F, worm.m_21223_());
        assertEquals(2, player.m_21120_(MAIN_HAND).m_41613_());
        assertEquals(1, sounds(ModSounds.SILKWORM_EAT));
        worm.setSilkwormSize(120);
        // Size 120 plus 1 wraps to 0, resets the leaves eaten and drops one cocoon.
        worm.growSilkworm(1);
        assertEquals(0, worm.getSilkwormSize());
        assertEquals(0, worm.getSilkwormLeavesConsumed());
        assertEquals(1, drops(ModItems.SILK_COCOON.get()));
        worm.setSilkwormSize(50);
        small.setSilkwormSize(10);
        assertFalse(small.m_7327_(worm));
        // The size-10 worm cannot win. The size-50 worm kills it and grows by 1, to 51.
        assertTrue(worm.m_7327_(small) && small.m_21224_());
        assertEquals(51, worm.getSilkwormSize());
        // Silkworms have no young: the breeding call gives null.
        assertNull(worm.m_142606_(this.level, small));
    }

    @Test
    void otherKindsPlantHopFlapFlyDropSpeakAndSpawn() throws Exception {
        final PortedLandMob sprout = mob(ModEntities.HELL_SPROUT);
        this.level.m_7731_(BlockPos.f_121853_.m_7495_(), Blocks.f_50135_.m_49966_(), 3);
        sprout.m_6853_(true);
        sprout.m_217043_().m_188584_(2);
        // A block below the origin and a seeded random let the sprout, ticked up to 3000 times,
        // place its plant at the origin.
        for (int i = 0; i < 3000 && this.level.m_8055_(BlockPos.f_121853_).m_60795_(); i++) sprout.m_8119_();
        assertTrue(this.level.m_8055_(BlockPos.f_121853_).m_60713_(Blocks.f_50200_));

        final PortedLandMob frog = mob(ModEntities.FROG);
        frog.m_6853_(true);
        frog.m_20256_(new Vec3(0.1D, 0D, 0D));
        frog.m_8119_();
        // 0.42 is the upward speed given on the first tick on the ground with sideways motion.
        assertEquals(0.42D, frog.m_20184_().f_82480_, 1E-9);

        final PortedLandMob duck = mob(ModEntities.DUCK), owl = mob(ModEntities.OWL);
        for (final PortedLandMob flier : List.of(duck, owl)) {
            flier.m_20256_(new Vec3(0D, -0.5D, 0D));
            flier.m_8119_();
            // Falling at -0.5 slows to -0.3 after one tick, and a 10-block fall does no damage.
            assertEquals(-0.3D, flier.m_20184_().f_82480_, 1E-9);
            assertFalse(flier.m_142535_(10F, 1F, flier.m_269291_().m_268989_()));
        }
        assertEquals(1F, duck.flapSpeed);
        assertEquals(0.9F, duck.flapping, 1E-6);
        // No fluid physics here: the host's float push is called directly.
        final var push = LivingEntity.class.getDeclaredMethod("m_203347_", TagKey.class);
        push.setAccessible(true);
        push.invoke(duck, FluidTags.f_13131_);
        // The push changes -0.3 to -0.261, a rise of 0.039.
        assertEquals(-0.261D, duck.m_20184_().f_82480_, 1E-9);
        assertTrue(owl.m_29443_() && owl.m_21573_() instanceof FlyingPathNavigation && owl.m_21566_() instanceof FlyingMoveControl);

        final PortedLandMob deer = mob(ModEntities.DEER), doe = mob(ModEntities.DEER);
        deer.setHasHorns(true);
        doe.setHasHorns(false);
        deer.m_6469_(byChicken(), 20F);
        doe.m_6469_(byChicken(), 20F);
        // Both deer take the same 20-point hit, but only the horned one drops antlers.
        assertEquals(1, drops(ModItems.ANTLERS.get()));

        // Each mob is paired with a block it accepts and one it refuses. The owl takes both leaves
        // and the block the deer refuses.
        assertTrue(spawns(ModEntities.LAVA_CAT, Blocks.f_50135_) && spawns(ModEntities.DEER, Blocks.f_50069_));
        assertFalse(spawns(ModEntities.LAVA_CAT, Blocks.f_50069_) || spawns(ModEntities.OWL, Blocks.f_50069_));
        assertTrue(spawns(ModEntities.OWL, Blocks.f_50050_) && spawns(ModEntities.OWL, Blocks.f_50016_));
        assertFalse(spawns(ModEntities.DEER, Blocks.f_50016_));
    }

    @Test
    void clamAgesMaturesAndKeepsVariantAgeAndBucketFlag() {
        final PortedWaterMob clam = TestMod.spawn(ModEntities.CLAM, this.level);
        // 5099 ticks leave it immature and the next tick matures it, so maturity comes at age
        // 5100.
        for (int i = 0; i < 5099; i++) clam.m_8119_();
        assertFalse(clam.isMatureClam());
        clam.m_8119_();
        assertTrue(clam.isMatureClam());
        clam.setEnderClam(true);
        clam.setFromBucket(true);
        final PortedWaterMob copy = reload(clam);
        // Variant, age and bucket flag survive a reload. The flag shows as a false answer for
        // distance 128.
        assertTrue(copy.isEnderClam() && copy.getClamAge() == 5100 && !copy.m_6785_(128D));
        final PortedWaterMob seen = TestMod.spawn(ModEntities.CLAM, new Level(true));
        seen.m_8119_();
        // On a Level built with true, a tick leaves the age at 0.
        assertEquals(0, seen.getClamAge());
    }

    @Test
    void cocoonsComeAsOneStackAtTheMobCountedFromLeavesOverEight() {
        for (final int leaves : new int[] {15, 40}) {
            int most = 0;
            // For each leaf count, 20 seeds are tried and the largest stack is kept. 15 leaves top
            // out at 1 cocoon and 40 at 4.
            for (int seed = 0; seed < 20; seed++) {
                final PortedLandMob worm = mob(ModEntities.SILKWORM);
                worm.m_6034_(0D, 5D, 0D);
                worm.m_217043_().m_188584_(seed);
                worm.setSilkwormSize(120);
                worm.setSilkwormLeavesConsumed(leaves);
                worm.growSilkworm(1);
                final ItemEntity drop = (ItemEntity) this.level.entities.get(this.level.entities.size() - 1);
                // The drop appears at the worm's height of 5.
                assertEquals(5D, drop.m_20186_());
                most = Math.max(most, drop.m_32055_().m_41613_());
            }
            assertEquals(leaves == 15 ? 1 : 4, most);
        }
    }

    @Test
    void onlyTheSameKindMatesAndLavaCatsOnlyWhenBothTamed() {
        final PortedLandMob deer = mob(ModEntities.DEER), doe = mob(ModEntities.DEER), duck = mob(ModEntities.DUCK);
        final PortedLandMob cat = mob(ModEntities.LAVA_CAT), mate = mob(ModEntities.LAVA_CAT);
        final ServerPlayer owner = TestMod.player(this.level, ItemStack.f_41583_);
        // All five are put in love by the same owner, so only kind and taming decide.
        for (final PortedLandMob mob : List.of(deer, doe, duck, cat, mate)) mob.m_27595_(owner);
        assertTrue(deer.m_7848_(doe));
        assertFalse(deer.m_7848_(duck) || duck.m_7848_(deer) || cat.m_7848_(mate));
        cat.m_21828_(owner);
        // One tamed cat is not enough; both must be tamed.
        assertFalse(cat.m_7848_(mate));
        mate.m_21828_(owner);
        assertTrue(cat.m_7848_(mate));
    }

    @Test
    void sizesClampAndWrapAndSavedKindsReloadTheirFormAndSpeed() {
        final PortedLandMob worm = mob(ModEntities.SILKWORM), cat = mob(ModEntities.LAVA_CAT), deer = mob(ModEntities.DEER);
        // A negative size clamps to 0.
        worm.setSilkwormSize(-3);
        assertEquals(0, worm.getSilkwormSize());
        worm.setSilkwormSize(119);
        worm.growSilkworm(3);
        // 119 + 3 wraps past the top to 1 and drops one cocoon.
        assertEquals(1, worm.getSilkwormSize());
        assertEquals(1, drops(ModItems.SILK_COCOON.get()));
        worm.setSilkwormLeavesConsumed(9);
        final PortedLandMob loaded = reload(worm);
        assertEquals(1, loaded.getSilkwormSize());
        assertEquals(9, loaded.getSilkwormLeavesConsumed());
        final CompoundTag old = new CompoundTag();
        old.m_128405_("Size", 500);
        loaded.m_20258_(old);
        // An old Size of 500 loaded from a tag clamps to 120.
        assertEquals(120, loaded.getSilkwormSize());

        cat.setLava(false);
        final PortedLandMob obsidian = reload(cat);
        // Loading the saved tag a second time must still give the non-lava form and its 0.2375
        // speed.
        obsidian.m_20258_(cat.m_20240_(new CompoundTag()));
        assertFalse(obsidian.isLava());
        assertEquals(0.2375D, obsidian.m_21133_(Attributes.f_22279_), 1E-9);
        for (final boolean horns : new boolean[] {true, false}) {
            deer.setHasHorns(horns);
            // The horn flag survives a reload both when set and when cleared.
            assertEquals(horns, reload(deer).hasHorns());
        }
    }
}
