/*
 * Hooks the mod's entity rendering into Forge's client events. init adds three listeners to the
 * mod bus: one for model layer definitions from ModelHolder, one for entity renderers, and one for
 * extra player layers. The endermini, lava cat and silkworm get their own renderer classes, the
 * silkworm's built around a model baked from the ModelHolder.SILKWORM layer. Twelve other mobs
 * share PortedMobRenderer through mob(). addLayers adds a BeetleOnShoulderLayer to the renderer of
 * each player skin.
 */
package telvalin.mysticalworld.forge.client;

import java.util.function.Supplier;

import telvalin.mysticalworld.client.model.ModelHolder;
import telvalin.mysticalworld.client.model.SilkwormModel;
import telvalin.mysticalworld.client.render.BeetleOnShoulderLayer;
import telvalin.mysticalworld.client.render.PortedEnderminiRenderer;
import telvalin.mysticalworld.client.render.PortedLavaCatRenderer;
import telvalin.mysticalworld.client.render.PortedMobRenderer;
import telvalin.mysticalworld.client.render.PortedSilkwormRenderer;
import telvalin.mysticalworld.init.ModEntities;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Client-only wiring; the mod class calls init only when running on the client.
 */
public final class MysticalWorldForgeClient {
    private MysticalWorldForgeClient() {
    }

    public static void init(IEventBus modBus) {
        // The event's registration method is passed to ModelHolder, so ModelHolder decides which
        // layer definitions exist.
        modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterLayerDefinitions.class, event -> ModelHolder.registerLayers(event::registerLayerDefinition));
        modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, MysticalWorldForgeClient::registerRenderers);
        modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.AddLayers.class, MysticalWorldForgeClient::addLayers);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ENDERMINI.get(), PortedEnderminiRenderer::new);
        event.registerEntityRenderer(ModEntities.LAVA_CAT.get(), PortedLavaCatRenderer::new);
        // The model is baked from the context each time a renderer is created, so the SILKWORM
        // layer has to be among those registered through ModelHolder.
        event.registerEntityRenderer(ModEntities.SILKWORM.get(), context -> new PortedSilkwormRenderer(context, new SilkwormModel(context.m_174023_(ModelHolder.SILKWORM))));
        // The rest share one model; each has its own texture, named as the mob, and a shadow about
        // half its width.
        mob(event, ModEntities.BEETLE, "beetle", 0.4F);
        mob(event, ModEntities.DEER, "deer", 0.5F);
        mob(event, ModEntities.DUCK, "duck", 0.25F);
        mob(event, ModEntities.FENNEC, "fennec", 0.4F);
        mob(event, ModEntities.FROG, "frog", 0.25F);
        mob(event, ModEntities.GREEN_SPROUT, "green_sprout", 0.25F);
        mob(event, ModEntities.TAN_SPROUT, "tan_sprout", 0.25F);
        mob(event, ModEntities.RED_SPROUT, "red_sprout", 0.25F);
        mob(event, ModEntities.PURPLE_SPROUT, "purple_sprout", 0.25F);
        mob(event, ModEntities.HELL_SPROUT, "hell_sprout", 0.25F);
        mob(event, ModEntities.OWL, "owl", 0.25F);
        mob(event, ModEntities.CLAM, "clam", 0.4F);
    }

    /**
     * The factory lambda builds a PortedMobRenderer for each context it is given; the texture name
     * and shadow radius are passed through unchanged.
     */
    private static <T extends Mob> void mob(EntityRenderersEvent.RegisterRenderers event, Supplier<EntityType<T>> type, String textureName, float shadowRadius) {
        event.registerEntityRenderer(type.get(), context -> new PortedMobRenderer<>(context, textureName, shadowRadius));
    }

    private static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Loops over every skin the event lists, so the beetle layer is added whichever player
        // model is in use.
        for (String skin : event.getSkins()) {
            LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer = event.getSkin(skin);
            // The layer gets the renderer it is added to and the event's entity model set.
            renderer.m_115326_(new BeetleOnShoulderLayer(renderer, event.getEntityModels()));
        }
    }
}
