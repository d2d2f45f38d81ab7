/*
 * Loads the mod outside the game the way Forge would, then prints what it registered. main picks
 * the dist from the first argument before calling load, because load reads FMLEnvironment.dist to
 * decide whether to build client renderers. load constructs the mod and then posts events on the
 * mod bus in a fixed order: registration, attributes, config loading, common setup and, on a
 * client only, the rendering events. main then counts the mod's entries in each registry and reads
 * back the creative tab.
 */
package telvalin.mysticalworld.example;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.forge.MysticalWorldForge;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does Forge's part and no more: loads the mod as Forge would (as a client unless the argument is
 * "server") and prints what was registered.
 */
public final class Example {
    // The registries the mod fills, in the order Forge posts their RegisterEvent: vanilla's in
    // creation order, then Forge's own.
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.f_256840_, Registries.f_256747_,
            Registries.f_256939_, Registries.f_256913_, Registries.f_256728_, Registries.f_256843_, Registries.f_279569_,
            ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS);

    private Example() {
    }

    public static void main(String[] args) {
        // Only an exact first argument of "server" gives DEDICATED_SERVER; no argument or any
        // other word gives CLIENT. This must be set before load() runs, since load() checks it.
        FMLEnvironment.dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        final Map<EntityType<?>, EntityRenderer<?>> renderers = load();
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
            // Only ids whose m_135827_ equals MysticalWorld.MOD_ID are counted, so the printed
            // number per key covers just the mod's own entries.
            final long count = registry(key).m_6566_().stream().filter(id -> id.m_135827_().equals(MysticalWorld.MOD_ID)).count();
            System.out.println(key.m_135782_() + ": " + count);
        }
        final CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(MysticalWorld.id("main"));
        // The tab's items are copied into a fixed list so that the count and the first-five
        // preview come from the same snapshot.
        final List<ItemStack> stacks = List.copyOf(tab.m_260957_());
        // At most five items are shown, each by its registry id; a tab with fewer items shows all
        // of them.
        System.out.println("creative tab: " + stacks.size() + " entries, first: " + stacks.stream().limit(5)
                .map(stack -> BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString()).toList());
        // On a server load() returns an empty map, so this prints 0.
        System.out.println("entity renderers: " + renderers.size());
    }

    /**
     * Forge's loading sequence for this mod; tests load the mod the same way, once per JVM, since
     * registries are static. Returns the entity renderers the client builds (none on a server).
     */
    public static Map<EntityType<?>, EntityRenderer<?>> load() {
        // The mod is constructed before any event is posted on its bus.
        new MysticalWorldForge();
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // One RegisterEvent is posted per key, in REGISTRIES order.
        REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
        // Attribute creation is posted before attribute modification, so any modification applies
        // to attributes that already exist.
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        // One Loading event is posted for each config held by the loading context, before common
        // setup, so setup code sees loaded values.
        ModLoadingContext.get().configs.forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
        modBus.post(new FMLCommonSetupEvent());
        // A dedicated server stops here with an empty, immutable map, and no models or renderers
        // are built.
        if (FMLEnvironment.dist != Dist.CLIENT) {
            return Map.of();
        }
        // The client builds models, then renderers, then adds layers to the player renderers.
        final var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        // The model set is built from the layer definitions collected just above, so this line
        // must follow that post. Renderers created later bake their models from this set.
        final var context = new EntityRendererProvider.Context(new BlockRenderDispatcher(), new EntityModelSet(layers.definitions()));
        final var renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        // Renderers are created only after every registration has been collected, and they all use
        // the same context.
        final var built = renderers.createRenderers(context);
        // The two player renderers are keyed "default" and "slim", with true passed only for
        // "slim". A LinkedHashMap keeps that order for listeners.
        final Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();
        skins.put("default", new PlayerRenderer(context, false));
        skins.put("slim", new PlayerRenderer(context, true));
        // AddLayers comes last because it needs the player renderers built just above.
        modBus.post(new EntityRenderersEvent.AddLayers(skins, context));
        // Only the entity renderers are returned; the two player renderers are not.
        return built;
    }

    /**
     * The raw cast lets the wildcard key fit the generic signature of Registry.byKey; the
     * suppression silences the resulting warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Registry<?> registry(ResourceKey<? extends Registry<?>> key) {
        return Registry.byKey((ResourceKey) key);
    }
}
