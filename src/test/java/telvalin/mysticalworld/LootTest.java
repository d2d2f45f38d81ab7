/*
 * Checks the mod's global loot modifiers, the serendipity bonus to fortune, and its mixins, by
 * calling modifier and handler code directly rather than through a running game. Config values
 * such as SEED_INJECTION and the silkworm options are shared, so each test changes them inside try
 * and restores them in finally. Mixin handlers are reached by reflection: run replays the two
 * ApplyBonusCount handlers in order. The name test reads the mixin config and class files to check
 * that each shadowed field, injected method, injection target and accessor names a member of its
 * target.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;
import static telvalin.mysticalworld.forge.MysticalWorldForgeConfig.*;

import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import telvalin.mysticalworld.forge.loot.*;
import telvalin.mysticalworld.forge.mixin.*;
import telvalin.mysticalworld.init.ModItems;
import telvalin.mysticalworld.loot.Serendipity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.loot.LootModifierManager;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.*;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class LootTest {
    @Test
    void grassDropsAubergineSeeds() {
        // The shipped file rolls 0.125 on grass.
        var drops = drops(AubergineSeedModifier.class, Blocks.f_50034_, null, 800);
        // 800 breaks at 0.125 expect about 100 seeds. The 70 to 130 window allows for chance, and
        // the fixed seed in drops keeps the count repeatable.
        assertTrue(drops.size() > 70 && drops.size() < 130 && drops.stream().allMatch(stack -> stack.m_150930_(ModItems.AUBERGINE_SEEDS.get())));
        // With the option off, the modifier must add nothing.
        SEED_INJECTION.set(false);
        try {
            assertEquals(0, drops(AubergineSeedModifier.class, Blocks.f_50034_, null, 50).size());
        } finally {
            SEED_INJECTION.set(true);
        }
    }

    @Test
    void leavesDropSilkwormEggs() {
        Class<?> eggs = SilkwormEggModifier.class;
        // Chance 1 makes every leaf break drop, so five breaks give exactly five eggs. finally
        // puts back 30 and the toggle.
        SILKWORM_LEAF_DROP_CHANCE.set(1);
        try {
            var drops = drops(eggs, Blocks.f_50050_, null, 5);
            assertTrue(drops.size() == 5 && drops.stream().allMatch(stack -> stack.m_150930_(ModItems.SILKWORM_EGG.get())));
            // Not with shears, nor from other blocks.
            assertEquals(0, drops(eggs, Blocks.f_50050_, new ItemStack(Items.f_42574_), 5).size() + drops(eggs, Blocks.f_50069_, null, 5).size());
            SILKWORM_LEAF_DROPS.set(false);
            assertEquals(0, drops(eggs, Blocks.f_50050_, null, 5).size());
        } finally {
            SILKWORM_LEAF_DROP_CHANCE.set(30);
            SILKWORM_LEAF_DROPS.set(true);
        }
    }

    @Test
    void serendipityAddsFortuneLevels() throws Exception {
        var level = TestMod.level();
        // run draws from this level's random, so seeding it fixes which way the set's half rounds
        // across the 40 runs.
        level.f_46441_.m_188584_(5L);
        var player = TestMod.player(level, ItemStack.f_41583_);
        for (var type : ArmorItem.Type.values()) {
            // Each armor type's slot gets the sapphire piece named by its lowercase type.
            player.m_8061_(type.m_266308_(), new ItemStack(BuiltInRegistries.f_257033_.m_7745_(MysticalWorld.id("sapphire_" + type.name().toLowerCase()))));
        }
        // Count 1 + fortune 2 + the set's 1.5 as 1 or 2; nothing for a chicken or luck of the sea.
        var mixin = new MixinApplyBonusCount();
        var counts = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            counts.add(run(mixin, Enchantments.f_44987_, player));
        }
        // One list lets a single assertion show the player's spread, the chicken's result and the
        // other enchantment's result together.
        assertEquals(List.of(Set.of(4, 5), 3, 3), List.of(counts, run(mixin, Enchantments.f_44987_, TestMod.spawn(() -> EntityType.f_20555_, level)),
                run(mixin, Enchantments.f_44953_, player)));
        // The fraction as a chance.
        int[] rolls = new int[4];
        for (int i = 0; i < 1000; i++) {
            // With 1.25, the index should always be 1 or 2. A quarter of 1000 is 250 expected at
            // index 2, checked within 210 to 290.
            rolls[Serendipity.calculateAdditional(1.25D, level.f_46441_)]++;
        }
        assertTrue(rolls[0] + rolls[3] == 0 && rolls[2] > 210 && rolls[2] < 290);
    }

    @Test
    void chickensEatAubergineSeeds() throws Exception {
        TestMod.load();
        // Both callbacks are cancellable. Setting a return value cancels one, so wheat staying
        // uncancelled means the mixin leaves it alone.
        var seeds = new CallbackInfoReturnable<Boolean>("isFood", true);
        var wheat = new CallbackInfoReturnable<Boolean>("isFood", true);
        call(new MixinChicken(), new ItemStack(ModItems.AUBERGINE_SEEDS.get()), seeds);
        call(new MixinChicken(), new ItemStack(Items.f_42404_), wheat);
        assertTrue(seeds.getReturnValue() && !wheat.isCancelled());
    }

    @Test
    @SuppressWarnings("unchecked")
    void mixinNamesResolveInTheirTargets() throws Exception {
        // Each name from the config, joined to the config's package, gives a mixin class.
        var config = JsonParser.parseReader(new InputStreamReader(LootTest.class.getResourceAsStream("/mysticalworldreborn.mixins.json"))).getAsJsonObject();
        for (var name : config.getAsJsonArray("mixins")) {
            var mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // @Mixin stays in the class file only, where the mixin processor reads it.
            var node = new ClassNode();
            // SKIP_CODE reads the structure and annotations without method bodies, which is all
            // the lookup needs.
            new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, ClassReader.SKIP_CODE);
            // The first invisible annotation is taken as @Mixin. ASM stores annotation values as
            // alternating names and values, so index 1 is the value of its first attribute, a list
            // of target types.
            var target = Class.forName(((List<Type>) node.invisibleAnnotations.get(0).values.get(1)).get(0).getClassName());
            for (var field : mixin.getDeclaredFields()) {
                if (field.isAnnotationPresent(Shadow.class)) {
                    assertDeclared(target, field.getName(), true);
                }
            }
            for (var handler : mixin.getDeclaredMethods()) {
                var inject = handler.getAnnotation(Inject.class);
                var redirect = handler.getAnnotation(Redirect.class);
                // Inject gives a list of methods and Redirect its own list. Other handlers, such
                // as accessors, give none.
                for (var method : inject != null ? inject.method() : redirect != null ? redirect.method() : new String[0]) {
                    assertDeclared(target, method, false);
                }
                for (var at : inject != null ? inject.at() : redirect != null ? new At[]{redirect.at()} : new At[0]) {
                    // Points with no target, such as HEAD, have nothing to resolve.
                    if (!at.target().isEmpty()) {
                        assertDeclared(target, at.target(), false);
                    }
                }
                if (handler.isAnnotationPresent(Accessor.class)) {
                    assertDeclared(target, handler.getAnnotation(Accessor.class).value(), true);
                }
            }
        }
    }

    // A name, or "Lowner;name(descriptor)" as an injection point gives it, declared by that class.
    private static void assertDeclared(Class<?> target, String member, boolean field) throws Exception {
        // call is the index of '(' or the end of the string. For "La/B;c(I)V", call is 6 and owner
        // is 4, giving class a.B, name c and descriptor (I)V.
        int call = member.indexOf('(') < 0 ? member.length() : member.indexOf('(');
        int owner = member.lastIndexOf(';', call);
        // owner is positive only when a ';' comes before the '('. Otherwise lastIndexOf gives -1,
        // the name starts at 0 and the mixin's target stays.
        if (owner > 0) {
            target = Class.forName(member.substring(1, owner).replace('/', '.'));
        }
        var name = member.substring(owner + 1, call);
        var descriptor = member.substring(call);
        // Fields match by name alone. Methods also match the descriptor when one is given,
        // comparing ASM's descriptor of each reflected method.
        var declared = field ? Stream.of(target.getDeclaredFields()).map(Field::getName) : Stream.of(target.getDeclaredMethods())
                .filter(method -> descriptor.isEmpty() || Type.getMethodDescriptor(method).equals(descriptor)).map(Method::getName);
        assertTrue(declared.anyMatch(name::equals), target.getName() + " declares " + member);
    }

    private static List<ItemStack> drops(Class<?> type, Block block, ItemStack tool, int count) {
        TestMod.load();
        // Takes a loaded modifier of the requested class. get throws if the manager loaded none.
        var modifier = new LootModifierManager().getAllLootMods().stream().filter(type::isInstance).findAny().get();
        var random = RandomSource.m_216327_();
        // Seed 7 gives the same rolls on every run.
        random.m_188584_(7L);
        // Each roll passes a new empty list with the block state, or null, and the tool, then
        // joins all count results into one list.
        return Stream.generate(() -> modifier.apply(new ObjectArrayList<>(), new LootContext(random)
                .with(LootContextParams.f_81461_, block == null ? null : block.m_49966_()).with(LootContextParams.f_81463_, tool))).limit(count).flatMap(List::stream).toList();
    }

    // As woven into ApplyBonusCount.run: the HEAD handler, then the redirected call.
    private static int run(MixinApplyBonusCount mixin, Enchantment enchantment, Entity entity) throws Exception {
        // Writes the enchantment into the mixin's own f_79899_ field, which the handlers read.
        var field = MixinApplyBonusCount.class.getDeclaredField("f_79899_");
        field.setAccessible(true);
        field.set(mixin, enchantment);
        var random = entity.m_9236_().f_46441_;
        // The three-parameter handler runs first with a context carrying the entity. The other two
        // arguments are null.
        call(mixin, null, new LootContext(random).with(LootContextParams.f_81455_, entity), null);
        // The four-parameter handler then wraps a formula of count + level, with count 1 and level
        // 2. The result is 3 plus whatever the handler adds.
        return (int) call(mixin, (ApplyBonusCount.Formula) (r, count, level) -> count + level, random, 1, 2);
    }

    // The handler with as many parameters: each mixin's two differ in count.
    private static Object call(Object mixin, Object... args) throws Exception {
        // setAccessible lets private handlers run, and invoke unboxes 1 and 2 for int parameters.
        var handler = Arrays.stream(mixin.getClass().getDeclaredMethods()).filter(m -> m.getParameterCount() == args.length).findAny().get();
        handler.setAccessible(true);
        return handler.invoke(mixin, args);
    }
}
