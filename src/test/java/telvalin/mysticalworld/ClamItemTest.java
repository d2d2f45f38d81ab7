/*
 * JUnit checks of the clam mob and the items used on it: scooping a clam into a bucket and
 * releasing it, harvesting with the pearleporter, hatching silkworm eggs, and the client, creative
 * and refusal paths. Helpers spawn a clam of a given age, read the newest entity in the level and
 * the stack a dropped item carries, and call the held tool's handler on a clam. Drops and placed
 * mobs are read as the last entry of level.entities, so every such assertion depends on that
 * entity being the most recent one added.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static telvalin.mysticalworld.BlockTest.*;
import static telvalin.mysticalworld.TestMod.*;
import static telvalin.mysticalworld.init.ModEntities.*;
import static telvalin.mysticalworld.init.ModItems.*;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.entity.PortedWaterMob;
import telvalin.mysticalworld.forge.MysticalWorldForgeConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

class ClamItemTest {
    /**
     * The age is set directly: 5100 makes a clam ready to harvest, while 4000 and 5099 do not, as
     * the pearleporter messages show.
     */
    static PortedWaterMob clam(Level level, int age) {
        var clam = spawn(CLAM, level);
        clam.setClamAge(age);
        return clam;
    }

    static Entity last(Level level) {
        return level.entities.get(level.entities.size() - 1);
    }

    static ItemStack drop(Level level) {
        return ((ItemEntity) last(level)).m_32055_();
    }

    static Object harvest(Player player, PortedWaterMob clam) {
        var tool = player.m_21120_(MAIN);
        // Calls the held tool's handler for the clam directly, rather than going through the
        // clam's own interaction.
        return tool.m_41720_().m_6880_(tool, player, clam, MAIN);
    }

    @Test
    void clamBucket() {
        var level = level();
        var clam = clam(level, 4000);
        // Marked as an ender clam and given a name, so the test can see both survive the round
        // trip through the bucket.
        clam.setEnderClam(true);
        clam.m_6593_(Component.m_237113_("Bob"));
        var player = player(level, new ItemStack(f_42447_));
        assertEquals(CONSUME, clam.m_6071_(player, MAIN));
        assertFalse(level.entities.contains(clam));
        put(level, O, f_50069_);
        // Emptying the bucket on top of the block at O puts water above it. The clam comes back
        // there with its ender flag, its age of 4000 and its name.
        assertEquals(CONSUME, useOn(player, O, UP));
        assertEquals(f_49990_.m_49966_(), level.m_8055_(O.m_7494_()));
        var placed = (PortedWaterMob) last(level);
        assertTrue(placed.isEnderClam());
        assertEquals(4000, placed.getClamAge());
        assertEquals("Bob", placed.m_7770_().getString());
        assertEquals(O.m_7494_(), placed.m_20183_());
        // After the release the bucket is replaced by f_42446_.
        assertSame(f_42446_, player.m_21120_(MAIN).m_41720_());
    }

    @Test
    void pearleporter() {
        var level = level();
        var tool = new ItemStack(item("pearleporter"));
        // Luck of the sea 3 is written straight into the stack's enchantment list.
        var luck = new CompoundTag();
        luck.m_128359_("id", "luck_of_the_sea");
        luck.m_128405_("lvl", 3);
        var list = new ListTag();
        list.add(luck);
        tool.m_41784_().m_128365_("Enchantments", list);
        var player = player(level, tool);
        // A base of 2 on this attribute plus the enchantment's 3 gives the luck of 5 used below.
        player.m_21051_(Attributes.f_22286_).m_22100_(2);
        var clam = clam(level, 4000);
        // At age 4000 the clam is not ready: the result is SUCCESS but nothing drops, only the
        // message checked at the end.
        assertEquals(SUCCESS, harvest(player, clam));
        clam.setClamAge(5100);
        // Seeding the clam's random with 5 makes the roll equal to new Random(5).nextInt(6).
        clam.m_217043_().m_188584_(5);
        harvest(player, clam);
        // Luck 5: one, one per two luck, and a roll of 0 to 5.
        assertSame(PEARL.get(), drop(level).m_41720_());
        // 3 is 1 + 5/2 in integer division.
        assertEquals(3 + new Random(5).nextInt(6), drop(level).m_41613_());
        // A harvest resets the age to 0 and wears the tool by one.
        assertEquals(0, clam.getClamAge());
        assertEquals(1, tool.m_41773_());
        clam.setEnderClam(true);
        clam.setClamAge(5100);
        harvest(player, clam);
        // An ender clam drops f_42584_ instead of a pearl.
        assertSame(f_42584_, drop(level).m_41720_());
        assertTrue(tool.m_41720_().m_6832_(tool, new ItemStack(PEARL.get())));
        // 55 is the time left for the clam of age 4000: (5100 - 4000) / 20 = 55 seconds.
        assertEquals("mysticalworldreborn.item.pearleporter_immature(55)", player.messages.get(0).getString());
    }

    @Test
    void silkwormEgg() {
        var level = level();
        var eggs = new ItemStack(SILKWORM_EGG.get(), 9);
        var player = player(level, eggs);
        // A block at O, grass at x 2 with a spawner above it, and water at x 4. The player stands
        // over the water at pitch 90.
        var grass = new BlockPos(2, 0, 0);
        var water = new BlockPos(4, 0, 0);
        var top = grass.m_7494_();
        var spawner = new SpawnerBlockEntity(top, put(level, top, f_50085_));
        level.m_151523_(spawner);
        put(level, O, f_50069_);
        put(level, grass, f_50034_);
        put(level, water, f_49990_);
        player.m_6034_(4.5, 1, .5);
        player.m_146926_(90);
        // The config value is saved and restored in finally, so other tests keep their setting; 1
        // makes every hatch succeed.
        var chance = MysticalWorldForgeConfig.SILKWORM_SUCCESS_CHANCE;
        int was = chance.get();
        try {
            chance.set(1);
            for (BlockPos pos : new BlockPos[] {O, grass, top}) {
                assertEquals(SUCCESS, useOn(player, pos, UP));
            }
            // With no block clicked, the egg hatches into the water under the player.
            eggs.m_41720_().m_7203_(level, player, MAIN);
            // Fails: uses an egg, hatches nothing.
            chance.set(1 << 30);
            level.f_46441_.m_188584_(0);
            assertEquals(SUCCESS, useOn(player, O, UP));
            assertEquals(SUCCESS, eggs.m_41720_().m_7203_(level, player, MAIN).m_19089_());
            // Aimed at the sky there is nothing to hatch in, so no roll and no egg is used.
            player.m_146926_(-90);
            assertEquals(PASS, eggs.m_41720_().m_7203_(level, player, MAIN).m_19089_());
        } finally {
            chance.set(was);
        }
        // An egg used on the spawner sets its mob to silkworm instead of spawning one.
        assertSame(SILKWORM.get(), spawner.m_59801_().entityType());
        // Three silkworms: above O, at the grass itself and in the water.
        assertEquals(List.of(O.m_7494_(), grass, water), level.entities.stream().filter(e -> e.m_6095_() == SILKWORM.get()).map(Entity::m_20183_).toList());
        // Nine eggs less six uses (three clicks on blocks, one use into water and two failed
        // tries) leaves 3; the PASS use spends none.
        assertEquals(3, eggs.m_41613_());
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(eggs.m_41720_())));
    }

    @Test
    void clientCreativeAndRefusals() {
        var level = level();
        var client = new Level(true);
        var player = player(level, new ItemStack(CLAM_BUCKET.get()));
        player.m_150110_().f_35937_ = true;
        // Into the water clicked, not into a full block; creative keeps the bucket.
        put(level, O, f_49990_);
        assertEquals(CONSUME, useOn(player, O, UP));
        assertEquals(O, last(level).m_20183_());
        put(level, O.m_7494_(), f_50069_);
        put(level, O.m_7494_().m_7494_(), f_50069_);
        // Two blocks stacked above O leave no room, so the release fails.
        assertEquals(FAIL, useOn(player, O.m_7494_(), UP));
        // On the client, emptying the bucket succeeds without placing anything.
        assertEquals(SUCCESS, use(client, player.m_21120_(MAIN), UP));
        player.m_21008_(MAIN, new ItemStack(f_42447_));
        var far = clam(client, 5100);
        // Bucketing a clam on the client succeeds but leaves the clam in place.
        assertEquals(SUCCESS, far.m_6071_(player, MAIN));
        // The pearleporter: at least a second left; no wear in creative.
        var tool = new ItemStack(item("pearleporter"));
        player.m_21008_(MAIN, tool);
        assertEquals(SUCCESS, harvest(player, far));
        var young = clam(level, 5099);
        harvest(player, young);
        young.setClamAge(5100);
        harvest(player, young);
        assertEquals(0, tool.m_41773_());
        // 5100 - 5099 is a single tick, still reported as 1 second.
        assertEquals("mysticalworldreborn.item.pearleporter_immature(1)", player.messages.get(0).getString());
        // Nothing done on the client changed the client level: far is alive and keeps its age,
        // there are no blocks, and far is its only entity.
        assertTrue(far.m_6084_() && far.getClamAge() == 5100 && client.blocks.isEmpty() && client.entities.size() == 1);
    }
}
