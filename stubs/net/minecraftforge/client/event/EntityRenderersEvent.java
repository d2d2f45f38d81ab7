// Stand-in for Forge 47 (host).
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			this.layers.put(layerLocation, supplier);
		}

		// Stand-in: the definitions the host's model set holds once they are loaded.
		public Map<ModelLayerLocation, LayerDefinition> definitions() {
			Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
			this.layers.forEach((layer, supplier) -> definitions.put(layer, supplier.get()));
			return definitions;
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			this.providers.put(entityType, provider);
		}

		// Stand-in: the renderers the host builds from the registered providers.
		public Map<EntityType<?>, EntityRenderer<?>> createRenderers(EntityRendererProvider.Context context) {
			Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
			this.providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
			return renderers;
		}
	}

	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, EntityRenderer<? extends Player>> skinMap;
		private final EntityRendererProvider.Context context;

		/**
		 * Forge's constructor also takes the renderers by entity type and can return one of them;
		 * this stub keeps only the player skins and the context.
		 */
		public AddLayers(Map<String, EntityRenderer<? extends Player>> playerRenderers, EntityRendererProvider.Context context) {
			this.skinMap = playerRenderers;
			this.context = context;
		}

		public Set<String> getSkins() {
			return this.skinMap.keySet();
		}

		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String skinName) {
			return (R) this.skinMap.get(skinName);
		}

		public EntityModelSet getEntityModels() {
			return this.context.m_174027_();
		}
	}
}
