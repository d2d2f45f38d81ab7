/*
 * JUnit checks of the mod's blocks on a test level: stripping charred logs, shapes of branches,
 * crops, bones and mud, and the gall apple crop's growth, support and rotation. They also check
 * stonepetal placement and effects, soft obsidian's push reaction and variant families, and
 * placing the wasp attractant. The static block runs load before any test, so the helpers can look
 * blocks and items up by id. put and click set a block at a position and act on it, and box
 * compares a shape's bounds in sixteenths. Several tests also build a Level(true) to check that
 * client-side uses report SUCCESS without changing that level.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static telvalin.mysticalworld.TestMod.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static telvalin.mysticalworld.blocks.GallAppleBlock.*;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.init.ModItems;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

class BlockTest {
    static final BlockPos O = BlockPos.f_121853_;
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    static {
        load();
    }

    /**
     * Takes the default state of the block found under the mod-namespaced id, so comparisons start
     * from unmodified properties.
     */
    static BlockState state(String id) {
        return BuiltInRegistries.f_256975_.m_7745_(MysticalWorld.id(id)).m_49966_();
    }

    static boolean has(String id) {
        return BuiltInRegistries.f_256975_.m_7804_(MysticalWorld.id(id));
    }

    static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(MysticalWorld.id(id));
    }

    /**
     * Returns the same default state it set, so one call can both place a neighbour and hand that
     * state to an assertion or a constructor, as in the spawner setup of ClamItemTest.
     */
    static BlockState put(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return block.m_49966_();
    }

    /**
     * The context carries no player, so only the level, the stack and the clicked face decide the
     * result.
     */
    static InteractionResult use(Level level, ItemStack held, Direction face) {
        return held.m_41720_().m_6225_(new UseOnContext(level, null, MAIN, held, new BlockHitResult(Vec3.f_82478_, face, O, false)));
    }

    // The shape's bounds, in sixteenths.
    static void box(VoxelShape shape, double... want) {
        var b = shape.m_83215_();
        // Scaling by 16 lets expected values read as pixel coordinates. assertArrayEquals on
        // doubles compares exactly, so the shapes must sit on whole sixteenths.
        assertArrayEquals(want, new double[] {b.f_82288_ * 16, b.f_82289_ * 16, b.f_82290_ * 16, b.f_82291_ * 16, b.f_82292_ * 16, b.f_82293_ * 16});
    }

    static VoxelShape outline(BlockState state) {
        // Level and collision context are passed as null, so this only works for shapes that
        // depend on the state alone.
        return state.m_60734_().m_5940_(state, null, O, null);
    }

    static BlockState pillar(String id, Axis axis) {
        return state(id).m_61124_(RotatedPillarBlock.f_55923_, axis);
    }

    /**
     * The state is placed at O before its handler is called, so the handler finds itself in the
     * level; the hit result is null.
     */
    static InteractionResult click(Level level, Player player, BlockState state) {
        level.m_7731_(O, state, 3);
        return state.m_60734_().m_6227_(state, level, O, player, MAIN, null);
    }

    @Test
    void axeStripsCharredBlocks() {
        var level = level();
        var axe = new ItemStack(item("tin_axe"));
        var player = player(level, axe);
        for (String id : new String[] {"charred_log", "charred_wood", "charred_branch"}) {
            assertEquals(CONSUME, click(level, player, pillar(id, Axis.X)));
            assertEquals(pillar("stripped_" + id, Axis.X), level.m_8055_(O));
        }
        // Index 2 is the sound from the third strip in the loop above.
        assertEquals(SoundEvents.f_11688_, level.sounds.get(2).sound());
        var log = pillar("charred_log", Axis.X);
        // In creative the strip still happens, but the axe is not worn: damage stays at 3, one for
        // each of the three earlier strips.
        player.m_150110_().f_35937_ = true;
        click(level, player, log);
        assertEquals(3, axe.m_41773_());
        // A client level reports SUCCESS but keeps the log unstripped.
        var client = new Level(true);
        assertEquals(SUCCESS, click(client, player, log));
        assertEquals(log, client.m_8055_(O));
        player.m_21008_(MAIN, new ItemStack(item("tin_hoe")));
        // A hoe does not strip, so the block passes.
        assertEquals(PASS, click(level, player, log));
    }

    @Test
    void branchBars() {
        // One bar per axis, indexed by ordinal: 4 to 12 sixteenths across and full length along
        // the axis, e.g. Y gives 4,0,4 to 12,16,12.
        double[][] bars = {{0, 4, 4, 16, 12, 12}, {4, 0, 4, 12, 16, 12}, {4, 4, 0, 12, 12, 16}};
        for (Axis axis : Axis.values()) {
            box(outline(pillar("charred_branch", axis)), bars[axis.ordinal()]);
            // The stripped branch's collision shape must match the charred branch's outline on
            // every axis.
            box(pillar("stripped_charred_branch", axis).m_60812_(null, O), bars[axis.ordinal()]);
        }
    }

    @Test
    void cropsBonesMud() throws Exception {
        // The crop's seed method is protected, so it is reached by reflection; it must return the
        // aubergine seeds item.
        var seed = CropBlock.class.getDeclaredMethod("m_6404_");
        seed.setAccessible(true);
        assertSame(ModItems.AUBERGINE_SEEDS.get(), seed.invoke(state("aubergine_crop").m_60734_()));
        box(outline(state("wild_wart")), 2, 0, 2, 14, 12, 14);
        box(outline(state("bone_pile_2")), 1, 0, 1, 15, 4, 15);
        box(outline(state("skeleton_bottom_3")), 2, 0, 2, 14, 8, 14);
        box(outline(state("skeleton_top_4")), 4, 0, 4, 12, 12, 12);
        box(state("wet_mud_block").m_60812_(null, O), 0, 0, 0, 16, 14, 16);
    }

    @Test
    void gallApple() {
        var level = level();
        var north = state("gall_apple_crop").m_61124_(f_54117_, NORTH);
        var apple = north.m_60734_();
        level.m_7731_(O, north, 3);
        // Seeding the level's random makes the 60 random ticks reproducible; with seed 4 the crop
        // ends at age 3.
        level.f_46441_.m_188584_(4);
        for (int i = 0; i < 60; i++) {
            apple.m_213898_(level.m_8055_(O), level, O, level.f_46441_);
        }
        assertEquals(3, level.m_8055_(O).m_61143_(AGE));
        var by = O.m_121945_(NORTH);
        for (Block log : new Block[] {f_49999_, f_50011_, f_50004_, f_50043_, f_50010_}) {
            // Of the five neighbours only f_50010_ removes support, and the crop then becomes
            // f_50016_'s default state; for the other four the crop is returned unchanged.
            assertEquals(log == f_50010_ ? f_50016_.m_49966_() : north, apple.m_7417_(north, NORTH, put(level, by, log), level, O, by));
        }
        // Rotating north by 90 degrees clockwise gives east, and a left-right mirror gives south.
        assertEquals(north.m_61124_(f_54117_, EAST), apple.m_6843_(north, Rotation.CLOCKWISE_90));
        assertEquals(north.m_61124_(f_54117_, SOUTH), apple.m_6943_(north, Mirror.LEFT_RIGHT));
        // A player facing the log places it facing the log, where it stands.
        put(level, by, f_49999_);
        var player = player(level, ItemStack.f_41583_);
        player.m_146922_(180.0F);
        // The placement state must survive at O against the log just put at by.
        assertTrue(apple.m_5573_(new BlockPlaceContext(new UseOnContext(player, MAIN, new BlockHitResult(Vec3.f_82478_, SOUTH, by, false)))).m_60710_(level, O));
    }

    @Test
    void stonepetal() {
        var level = level();
        var petal = state("stonepetal");
        var block = petal.m_60734_();
        // Survival depends on the block below: f_50069_ allows it, f_50493_ does not.
        put(level, O.m_7495_(), f_50069_);
        assertTrue(petal.m_60710_(level, O));
        put(level, O.m_7495_(), f_50493_);
        assertFalse(petal.m_60710_(level, O));
        var player = player(level, ItemStack.f_41583_);
        block.m_7892_(petal, level, O, player);
        var jump = player.m_21124_(MobEffects.f_19603_);
        // The jump effect from the block's handler lasts 20 ticks at amplifier 2.
        assertEquals(20, jump.m_19557_());
        assertEquals(2, jump.m_19564_());
        // With seed 2 the first particle of the animate tick lands at x 0.6, within 0.1.
        level.f_46441_.m_188584_(2);
        block.m_214162_(petal, level, O, level.f_46441_);
        var particle = level.particles.get(0);
        assertSame(ParticleTypes.f_123783_, particle.type());
        assertEquals(.6, particle.x(), .1);
        // The potted stonepetal's pot must hold this same block instance.
        assertSame(block, ((FlowerPotBlock) state("potted_stonepetal").m_60734_()).m_53560_());
    }

    @Test
    void softObsidianAndVariants() {
        assertEquals(PushReaction.BLOCK, state("soft_obsidian").m_60811_());
        for (String kind : new String[] {"_slab", "_stairs", "_wall", "_button", "_pressure_plate", "_small_post", "_wide_post"}) {
            // Every soft obsidian variant refuses to be pushed. Each kind in the list also exists
            // for tin, carapace and thatch.
            assertEquals(PushReaction.BLOCK, state("soft_obsidian" + kind).m_60811_());
            assertTrue(has("tin" + kind) && has("carapace" + kind) && has("thatch" + kind));
        }
        // Fences exist only for carapace and thatch, and fence gates only for thatch.
        assertTrue(has("carapace_fence") && has("thatch_fence") && has("thatch_fence_gate"));
        assertFalse(has("tin_fence") || has("tin_fence_gate") || has("carapace_fence_gate"));
    }

    @Test
    void waspAttractant() {
        var level = level();
        var stack = new ItemStack(item("wasp_attractant"), 2);
        var player = player(level, stack);
        put(level, O, f_50043_);
        var south = O.m_121945_(SOUTH);
        put(level, south, f_50069_);
        // Not on top or bottom, into a full space or on another block.
        for (Direction face : new Direction[] {UP, DOWN, SOUTH}) {
            assertEquals(FAIL, useOn(player, O, face));
        }
        // The east face of the south neighbour is still refused, since that block is not the one
        // the attractant accepts.
        assertEquals(FAIL, useOn(player, south, EAST));
        // On the client the use succeeds but adds no block, so the client level still holds only
        // the block put before it.
        var client = new Level(true);
        put(client, O, f_50043_);
        assertEquals(SUCCESS, use(client, stack, EAST));
        assertEquals(1, client.blocks.size());
        // On the server the attractant places a gall apple crop east of the block, facing west
        // back toward it, and uses up one of the two in the stack.
        assertEquals(CONSUME, useOn(player, O, EAST));
        assertEquals(state("gall_apple_crop").m_61124_(f_54117_, WEST), level.m_8055_(O.m_121945_(EAST)));
        assertEquals(1, stack.m_41613_());
    }
}
