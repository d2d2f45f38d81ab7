/*
 * JUnit checks of client rendering. Every mob renderer is checked for its texture and scale, and
 * the lava cat and silkworm for the texture and size changes their state causes. The beetle layer
 * is checked on a player's shoulder, and the endermini for its eyes and carried block. draw
 * renders one entity into a new MultiBufferSource and returns its buffer list. The tests read
 * index 0 of that list as the body and index 1 as the next layer drawn.
 */
package telvalin.mysticalworld;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import telvalin.mysticalworld.client.render.PortedEnderminiRenderer;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void mobsByTextureScaleFormAndSize() {
        var renderers = TestMod.load();
        var level = TestMod.level();
        // Fifteen renderers are expected, and each one is checked in the loop.
        assertEquals(15, renderers.size());
        renderers.forEach((type, renderer) -> {
            var name = EntityType.m_20613_(type).m_135815_();
            var drawn = draw(renderer, type.m_20615_(level));
            // The lava cat is the only mob whose texture name differs from its id.
            assertEquals(texture(name.equals("lava_cat") ? "magma_cat_magma" : name), drawn.get(0).renderType.texture());
            // Only the endermini, lava cat and silkworm are scaled, and the silkworm's scale
            // differs per axis; every other mob stays at 1.
            assertScale(Map.of("endermini", new Vector3f(0.4F), "lava_cat", new Vector3f(0.9F), "silkworm", new Vector3f(0.4F, 0.6F, 1.0F))
                    .getOrDefault(name, new Vector3f(1.0F)), drawn);
        });
        var cat = TestMod.spawn(ModEntities.LAVA_CAT, level);
        cat.setLava(false);
        assertEquals(texture("magma_cat_obsidian"), draw(renderers.get(cat.m_6095_()), cat).get(0).renderType.texture());
        var silkworm = TestMod.spawn(ModEntities.SILKWORM, level);
        silkworm.setSilkwormSize(60);
        // At size 60 the silkworm grows from the default 0.4, 0.6, 1.0 to 0.9, 1.1, 1.5.
        assertScale(new Vector3f(0.9F, 1.1F, 1.5F), draw(renderers.get(silkworm.m_6095_()), silkworm));
    }

    @Test
    void beetleOnShoulderAndEnderminiLayers() {
        TestMod.load();
        // The client events again, with a dispatcher and player renderer to read.
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        var layers = new RegisterLayerDefinitions();
        bus.post(layers);
        var blocks = new BlockRenderDispatcher();
        var context = new EntityRendererProvider.Context(blocks, new EntityModelSet(layers.definitions()));
        var players = new PlayerRenderer(context, false);
        bus.post(new AddLayers(Map.<String, EntityRenderer<? extends Player>>of("default", players), context));
        var player = new AbstractClientPlayer(new Level(true));
        player.m_6853_(true);
        var tag = new CompoundTag();
        tag.m_128359_("id", "mysticalworldreborn:beetle");
        // A shoulder tag carrying the beetle's id makes the added layer draw a beetle.
        player.m_36360_(tag);
        var drawn = draw(players, player);
        assertEquals(texture("beetle"), drawn.get(1).renderType.texture());
        // At the model's +0.375 x, its left; the renderer flips x.
        assertEquals(-0.375F, drawn.get(1).drawn.get(0).pose().m30(), 1e-5F);
        var endermini = TestMod.spawn(ModEntities.ENDERMINI, TestMod.level());
        var renderer = new PortedEnderminiRenderer(context);
        endermini.setCarriedBlock(Blocks.f_50440_.m_49966_());
        endermini.setScreaming(true);
        // While carrying a block and screaming, the endermini's second buffer uses the eyes render
        // type. The block dispatcher receives that same block, and the model's two flags and a
        // nonzero x render offset are set.
        assertEquals("eyes", draw(renderer, endermini).get(1).renderType.name());
        assertTrue(blocks.rendered.get(0).state() == endermini.getCarriedBlock() && renderer.m_7200_().f_102576_ && renderer.m_7200_().f_102577_
                && renderer.m_7860_(endermini, 0.0F).f_82479_ != 0.0D);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<VertexConsumer> draw(EntityRenderer renderer, Entity entity) {
        var buffer = new MultiBufferSource();
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffer, 15728880);
        return buffer.buffers;
    }

    private static void assertScale(Vector3f expected, List<VertexConsumer> drawn) {
        // The scale is read from the first pose drawn in the first buffer.
        var scale = drawn.get(0).drawn.get(0).pose().getScale(new Vector3f());
        // Compared within 1e-5 per component, since the scales come from float arithmetic.
        assertTrue(expected.equals(scale, 1e-5F));
    }

    private static ResourceLocation texture(String name) {
        return MysticalWorld.id("textures/entity/" + name + ".png");
    }
}
