/*
 * Exercises the endermini through its own AI goals in a test level, with a floor, mob and player
 * built for each test. Goals are pulled out of the mob's private goal selectors by reflection and
 * driven directly, with the mob's random seeded so that rolls repeat. Results are read back from
 * the level's recorded blocks, entities and sounds, and one test round-trips the carried block
 * through a CompoundTag.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.entity.*;
import telvalin.mysticalworld.init.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

class MonsterTest {
    private static final BlockState DIRT = Blocks.f_50493_.m_49966_();
    private final ServerLevel level = TestMod.level();
    private final PortedMonsterMob mob = TestMod.spawn(ModEntities.ENDERMINI, this.level);
    private final ServerPlayer player = TestMod.player(this.level, ItemStack.f_41583_);

    /**
     * JUnit makes a new instance for every test method, so each test gets its own level, mob,
     * player and floor from here.
     */
    MonsterTest() {
        // A floor for teleports to land on.
        for (int x = -32; x <= 32; x++) for (int z = -32; z <= 32; z++) this.level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
        this.mob.m_6034_(0.5D, 0D, 0.5D);
    }

    // Goals are shells here, so a test runs the mob's own goal from its selector.
    private Goal goal(final String selector, final String name) throws ReflectiveOperationException {
        final var field = Mob.class.getDeclaredField(selector);
        field.setAccessible(true);
        // getDeclaredField finds only fields Mob itself declares. The first goal whose simple
        // class name matches is returned, and orElseThrow fails the test with
        // NoSuchElementException if there is none.
        return ((GoalSelector) field.get(this.mob)).m_148105_().stream().map(WrappedGoal::m_26015_)
                .filter(goal -> goal.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
    }

    private long sounds(final Level level, final Object sound) {
        // Counts by identity over every sound this level has recorded so far, so the counts add up
        // across a whole test.
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    @Test
    void enderminiCarriesTeleportsStaresScreamsAndDropsItsBlock() throws Exception {
        final Goal take = goal("f_21345_", "TakeBlockGoal"), place = goal("f_21345_", "PlaceBlockGoal"), stare = goal("f_21345_", "StareGoal");
        this.mob.m_217043_().m_188584_(3);
        this.level.m_46469_().set(GameRules.f_46132_, false);
        // With rule f_46132_ off, none of 100 calls to m_8036_ may succeed; with it on, at least
        // one must.
        assertTrue(IntStream.range(0, 100).noneMatch(i -> take.m_8036_()));
        this.level.m_46469_().set(GameRules.f_46132_, true);
        assertTrue(IntStream.range(0, 100).anyMatch(i -> take.m_8036_()));
        for (int y = 0; y < 3; y++) this.level.m_7731_(new BlockPos(0, y, 0), DIRT, 3);
        // Capped at 200 ticks so that a goal which never takes shows up as the failed assert below
        // rather than a hang.
        for (int i = 0; i < 200 && this.mob.getCarriedBlock() == null; i++) take.m_8037_();
        assertEquals(DIRT, this.mob.getCarriedBlock());
        assertEquals(2, this.level.blocks.values().stream().filter(DIRT::equals).count());

        // A second endermini loaded from the first one's saved tag is killed with 100 damage. The
        // dropped dirt item proves the carried block survived saving and loading.
        final PortedMonsterMob saved = ModEntities.ENDERMINI.get().m_20615_(this.level);
        saved.m_20258_(this.mob.m_20240_(new CompoundTag()));
        saved.m_6469_(this.player.m_269291_().m_269333_(this.player), 100F);
        assertTrue(this.level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Blocks.f_50493_.m_5456_())));
        assertEquals(1, sounds(this.level, ModSounds.ENDERMINI_DEATH.get()));

        this.mob.m_6034_(10.5D, 0D, 10.5D);
        for (int i = 0; i < 100 && this.mob.getCarriedBlock() != null; i++) place.m_8037_();
        assertNull(this.mob.getCarriedBlock());
        assertEquals(3, this.level.blocks.values().stream().filter(DIRT::equals).count());

        this.player.m_6034_(10.5D, 0D, 0.5D);
        this.mob.m_6710_(this.player);
        assertTrue(this.mob.isScreaming() && stare.m_8036_());
        stare.m_8056_();
        assertEquals(1, this.mob.m_21573_().stops);
        this.player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42047_));
        assertFalse(stare.m_8036_());
        this.mob.m_6710_(null);
        assertFalse(this.mob.isScreaming());

        assertTrue(this.mob.m_6469_(this.player.m_269291_().m_269333_(this.player), 1F));
        assertNotEquals(10.5D, this.mob.m_20185_());
        assertEquals(1, sounds(this.level, ModSounds.ENDERMINI_HIT.get()));
        // The level's sound list spans the whole test, so these totals include anything earlier
        // steps recorded.
        assertEquals(2, sounds(this.level, ModSounds.ENDERMINI_PORTAL.get()));
        final Level client = new Level(true);
        final PortedMonsterMob seen = TestMod.spawn(ModEntities.ENDERMINI, client);
        seen.f_19797_ = 400;
        seen.setScreaming(true);
        assertEquals(1, sounds(client, ModSounds.ENDERMINI_STARE.get()));
    }

    @Test
    void teleportTowardAPlayerAimsAtItsEyesSoLandsOnItsLevel() throws Exception {
        final Goal find = goal("f_21346_", "FindPlayerGoal");
        this.player.m_6034_(20.5D, 0D, 0.5D);
        this.player.m_146922_(90F);
        assertTrue(find.m_8036_());
        find.m_8056_();
        for (int i = 0; i < 5; i++) find.m_8037_();
        assertSame(this.player, this.mob.m_5448_());
        this.player.m_146922_(0F);
        for (int i = 0; i < 30; i++) find.m_8037_();
        // The 31st look-away tick teleports; this seed rolls no vertical jitter.
        this.mob.m_217043_().m_188584_(16);
        find.m_8037_();
        // Starting from x 0.5, an x above 12 means a jump of more than 11.5 blocks toward the
        // player at 20.5. A y in [0, 1) means it landed on the floor at the player's height.
        assertTrue(this.mob.m_20185_() > 12D && this.mob.m_20186_() >= 0D && this.mob.m_20186_() < 1D);
    }

    @Test
    void anEmptyHandSavesNothingAndAnAirIdLoadsEmpty() {
        assertFalse(this.mob.m_20240_(new CompoundTag()).m_128441_("carried"));
        this.mob.setCarriedBlock(DIRT);
        // An empty tag leaves the held block as it was; loading changes it only when the key is
        // present.
        this.mob.m_20258_(new CompoundTag());
        assertEquals(DIRT, this.mob.getCarriedBlock());
        final CompoundTag tag = new CompoundTag();
        tag.m_128405_("carried", Block.m_49956_(Blocks.f_50016_.m_49966_()));
        this.mob.m_20258_(tag);
        assertNull(this.mob.getCarriedBlock());
    }
}
