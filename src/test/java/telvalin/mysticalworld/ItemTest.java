/*
 * Exercises the mod's items in a test level from TestMod: seeds that plant and feed chickens, the
 * horn, tea and foods, armor bonuses and models, tool tiers and spawn eggs. Small helpers build
 * stacks by name, dress a player, read tooltips, spawn chickens and use items, and each test
 * asserts the exact numbers an item should give. stack calls TestMod.load first, so any helper
 * built on it works even when it is the first thing a test touches.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import telvalin.mysticalworld.client.model.armor.ArmorModel;
import telvalin.mysticalworld.init.*;
import telvalin.mysticalworld.items.NautilusHornItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

class ItemTest {
    /**
     * Loads the mod before every lookup, then wraps the registry entry for the mod-namespaced name
     * in a one-item stack.
     */
    private static ItemStack stack(String name) {
        TestMod.load();
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(MysticalWorld.id(name)));
    }

    /**
     * Starts from a player holding an empty stack and puts each named piece into the slot its
     * ArmorItem reports, so every name must be an armor item or the cast fails.
     */
    private static ServerPlayer wearing(String... names) {
        final ServerPlayer player = TestMod.player(TestMod.level(), ItemStack.f_41583_);
        for (final String name : names) {
            final ItemStack stack = stack(name);
            player.m_8061_(((ArmorItem) stack.m_41720_()).m_40402_(), stack);
        }
        return player;
    }

    /**
     * A full set, built from the material plus the _helmet, _chestplate, _leggings and _boots
     * suffixes.
     */
    private static ServerPlayer set(String material) {
        return wearing(material + "_helmet", material + "_chestplate", material + "_leggings", material + "_boots");
    }

    /**
     * Builds two stacks, one to reach the item and one to pass it, with null for the level and the
     * flag. Each line becomes its raw string, so the expected values read as translation keys with
     * their arguments.
     */
    private static List<String> tooltip(String name) {
        final List<Component> lines = new ArrayList<>();
        stack(name).m_41720_().m_7373_(stack(name), null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * The age picks the stage: the tests pass -24000 for a chick and 0 for a hen.
     */
    private static Chicken chicken(ServerLevel level, int age) {
        final Chicken chicken = TestMod.spawn(() -> EntityType.f_20555_, level);
        chicken.m_146762_(age);
        return chicken;
    }

    /**
     * Finishes a fresh stack on the player's own level, so the player's inventory is not used.
     */
    private static void eat(Player player, String name) {
        stack(name).m_41720_().m_5922_(stack(name), player.m_9236_(), player);
    }

    /**
     * Uses whatever stack is in the main hand, so the stack the player was created with is the one
     * that shrinks.
     */
    private static InteractionResult feed(Player player, Chicken chicken) {
        return player.m_21120_(MAIN_HAND).m_41720_().m_6880_(player.m_21120_(MAIN_HAND), player, chicken, MAIN_HAND);
    }

    @Test
    void aubergineSeedsPlantAndFeedChickens() {
        final ServerLevel level = TestMod.level();
        final ItemStack seeds = new ItemStack(ModItems.AUBERGINE_SEEDS.get(), 3);
        final ServerPlayer player = TestMod.player(level, seeds);
        final BlockPos farmland = new BlockPos(0, 64, 0);
        // The block goes in at y 64 so that using the seeds on its top face plants the crop in the
        // block above it.
        level.m_7731_(farmland, Blocks.f_50093_.m_49966_(), 3);
        TestMod.useOn(player, farmland, Direction.UP);
        assertSame(ModBlocks.AUBERGINE_CROP.get(), level.m_8055_(farmland.m_7494_()).m_60734_());
        final Chicken chick = chicken(level, -24000), hen = chicken(level, 0);
        assertEquals(CONSUME, feed(player, chick));
        // Feeding moves the chick's age from -24000 to -21600, a step of 2400, which is one tenth
        // of 24000.
        assertEquals(-21600, chick.m_146764_());
        feed(player, hen);
        assertTrue(hen.m_27593_());
        // Three seeds: one planted, one for the chick, one for the hen, leaving 0.
        assertEquals(0, seeds.m_41613_());
    }

    @Test
    void seedsAreKeptInCreativeAndPassAHenInLove() {
        final ServerLevel level = TestMod.level();
        final ItemStack seeds = new ItemStack(ModItems.AUBERGINE_SEEDS.get());
        final ServerPlayer player = TestMod.player(level, seeds);
        // With this ability flag on, the single seed must survive both feedings.
        player.m_150110_().f_35937_ = true;
        final Chicken hen = chicken(level, 0);
        assertEquals(CONSUME, feed(player, hen));
        // The hen is already in love after the first feeding, so the second use passes.
        assertEquals(PASS, feed(player, hen));
        assertEquals(1, seeds.m_41613_());
    }

    @Test
    void nautilusHornGivesGraceForItsDuration() {
        final ItemStack horn = stack("nautilus_horn"), enchanted = stack("enchanted_nautilus_horn");
        final ServerPlayer player = TestMod.player(TestMod.level(), horn);
        // The plain horn gives 300 ticks of the effect and takes one point of damage. The
        // enchanted horn, used from the same hand, gives 900.
        horn.m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND);
        assertEquals(300, player.m_21124_(MobEffects.f_19593_).m_19557_());
        assertEquals(1, horn.m_41773_());
        player.m_21008_(MAIN_HAND, enchanted);
        enchanted.m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND);
        assertEquals(900, player.m_21124_(MobEffects.f_19593_).m_19557_());
    }

    @Test
    void hornGlintsFrom500() {
        final ItemStack horn = stack("nautilus_horn");
        // The glint depends on the number given to the constructor, not on the stack: 499 stays
        // plain and 500 glints.
        assertFalse(new NautilusHornItem(new Item.Properties(), 499).m_5812_(horn));
        assertTrue(new NautilusHornItem(new Item.Properties(), 500).m_5812_(horn));
    }

    @Test
    void herbalTeaGivesItsEffectWhenFinished() {
        final ServerPlayer player = TestMod.player(TestMod.level(), ItemStack.f_41583_);
        eat(player, "herbal_tea");
        // 600 ticks at 20 ticks a second is the 00:30 the tooltip shows.
        assertEquals(600, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(List.of("potion.withDuration(effect.minecraft.regeneration, 00:30)"), tooltip("herbal_tea"));
    }

    @Test
    void foodsFeedAndListTheirEffects() {
        final ServerPlayer player = TestMod.player(TestMod.level(), ItemStack.f_41583_);
        // Starting from 0, the food level after both meals is exactly their combined nutrition,
        // 14.
        player.foodLevel = 0;
        eat(player, "aubergine");
        eat(player, "stuffed_aubergine");
        assertEquals(14, player.foodLevel);
        // 100 ticks is the 00:05 in the stuffed aubergine's tooltip. The plain aubergine gives no
        // effect and no tooltip lines.
        assertEquals(100, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(List.of(), tooltip("aubergine"));
        assertEquals(List.of("potion.withDuration(effect.minecraft.regeneration, 00:05)"), tooltip("stuffed_aubergine"));
    }

    @Test
    void armorGivesItsBonusesHealsAndHasItsModel() {
        final ServerPlayer player = wearing("antler_hat", "beetle_boots");
        final ItemStack hat = player.m_6844_(HEAD), boots = player.m_6844_(FEET);
        // leather 1 + hat 2, beetle boots 2
        assertEquals(5, player.m_21133_(f_22284_));
        // Max health 24 is 4 over the player's base of 20.
        assertEquals(24, player.m_21233_());
        player.m_21153_(10);
        // Seeding the level random makes the heal repeatable. The loop ticks up to 500 times and
        // stops at the first change in health.
        player.m_9236_().f_46441_.m_188584_(1);
        for (int i = 0; i < 500 && player.m_21223_() == 10; i++) {
            player.m_8119_();
        }
        // Health goes from 10 to 12, and afterwards the hat shows one point of damage.
        assertEquals(12, player.m_21223_());
        assertEquals(1, hat.m_41773_());
        assertEquals("mysticalworldreborn:textures/models/armor/antler_hat.png", hat.m_41720_().getArmorTexture(hat, player, HEAD, null));
        assertEquals("mysticalworldreborn:textures/models/armor/beetle_armor.png", boots.m_41720_().getArmorTexture(boots, player, FEET, null));

        // A lambda can only write through an effectively final holder, so the extension is caught
        // in a one-slot array.
        final IClientItemExtensions[] client = new IClientItemExtensions[1];
        hat.m_41720_().initializeClient(extension -> client[0] = extension);
        final var original = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0F), 64, 32).m_171564_());
        // A marked head rotation on the base model must come out on the returned armor model.
        original.f_102808_.f_104204_ = 0.5F;
        final var model = client[0].getHumanoidArmorModel(player, hat, HEAD, original);
        // It must be the same instance ArmorModel.getModel gives for this hat.
        assertSame(ArmorModel.getModel(hat), model);
        assertEquals(0.5F, model.f_102808_.f_104204_);
    }

    @Test
    void armorArraysFollowTheSlotOrder() {
        // The per-slot arrays are written feet first
        assertEquals(165, stack("copper_helmet").m_41776_());
        assertEquals(195, stack("copper_boots").m_41776_());
        // Each player wears one piece alone, so the armor value is that piece's own number.
        assertEquals(8, wearing("sapphire_chestplate").m_21133_(f_22284_));
        assertEquals(6, wearing("sapphire_leggings").m_21133_(f_22284_));
        assertEquals(6, wearing("beetle_chestplate").m_21133_(f_22284_));
        assertEquals(5, wearing("beetle_leggings").m_21133_(f_22284_));
    }

    @Test
    void profilesAddPerPieceInTheirOwnSlotOnly() {
        // Copper's 24 is the base 20 plus 4 over four pieces, one each.
        assertEquals(24, set("copper").m_21233_());
        assertEquals(0.24, set("lead").m_21133_(f_22278_), 1e-9);
        assertEquals(0.13, set("orichalcum").m_21133_(f_22279_), 1e-9);
        assertEquals(4, set("silver").m_21133_(ModModifiers.BLESSED.get()));
        assertEquals(1.169, set("silver").m_21133_(f_22281_), 1e-3);
        assertEquals(1.5, set("sapphire").m_21133_(ModModifiers.SERENDIPITY.get()));
        // A sapphire chestplate only held, not worn, adds no serendipity, so the bonus comes only
        // from its own slot.
        assertEquals(0, TestMod.player(TestMod.level(), stack("sapphire_chestplate")).m_21133_(ModModifiers.SERENDIPITY.get()));
    }

    @Test
    void toolsCarryTheirTier() {
        final String[] kinds = {"_sword", "_pickaxe", "_axe", "_shovel", "_hoe"};
        // Offsets for sword, pickaxe, axe and shovel. The hoe, index 4, uses the bonus in the
        // formulas below.
        final double[] damage = {3, 1, 6, 1.5}, speed = {-2.4, -2.8, -3.1, -3};
        for (final ModToolMaterials tier : ModToolMaterials.values()) {
            final float bonus = tier.m_6631_();
            for (int i = 0; i < 5; i++) {
                final ItemStack tool = stack(tier.name().toLowerCase(Locale.ROOT) + kinds[i]);
                final Player player = TestMod.player(TestMod.level(), tool);
                // 1 is the base attack damage. Sword to shovel add their offset plus the tier
                // bonus. The hoe adds only the bonus's fraction: a bonus of 2.5 gives 1 + 0.5.
                assertEquals(1 + (i < 4 ? damage[i] + bonus : bonus - (int) bonus), player.m_21133_(f_22281_), 1e-6);
                // 4 is the base attack speed. The hoe uses bonus - 3, so a bonus of 2 gives 4 - 1
                // = 3.
                assertEquals(4 + (i < 4 ? speed[i] : bonus - 3), player.m_21133_(f_22283_), 1e-6);
                assertEquals(tier.m_6609_(), tool.m_41776_());
            }
        }
    }

    @Test
    void spawnEggsSpawnTheirTypeOrTheTaggedOne() {
        // Every entity type in the mod namespace needs an egg named type + _spawn_egg that gives
        // that type for a null tag.
        for (final EntityType<?> type : BuiltInRegistries.f_256780_) {
            final var id = EntityType.m_20613_(type);
            if (id.m_135827_().equals(MysticalWorld.MOD_ID)) {
                assertSame(type, ((SpawnEggItem) stack(id.m_135815_() + "_spawn_egg").m_41720_()).m_43228_(null), id::toString);
            }
        }
        final SpawnEggItem egg = (SpawnEggItem) stack("beetle_spawn_egg").m_41720_();
        final CompoundTag tag = new CompoundTag(), entity = new CompoundTag();
        // An id in EntityTag picks the type. An id naming no registered type falls back to the
        // egg's own beetle.
        tag.m_128365_("EntityTag", entity);
        entity.m_128359_("id", "mysticalworldreborn:deer");
        assertSame(ModEntities.DEER.get(), egg.m_43228_(tag));
        entity.m_128359_("id", "mysticalworldreborn:none");
        assertSame(ModEntities.BEETLE.get(), egg.m_43228_(tag));
    }
}
