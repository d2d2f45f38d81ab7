package telvalin.mysticalworld.client.model;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import telvalin.mysticalworld.MysticalWorld;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The model layers the renderers bake their models from.
 */
public final class ModelHolder {
	public static final ModelLayerLocation BEETLE = layer("beetle");
	public static final ModelLayerLocation ENDERMINI = layer("endermini");
	public static final ModelLayerLocation LAVA_CAT = layer("lava_cat");
	public static final ModelLayerLocation PORTED_MOB = layer("ported_mob");
	public static final ModelLayerLocation SILKWORM = layer("silkworm");

	private ModelHolder() {
	}

	/**
	 * A layer without a definition fails when a renderer bakes it, so every layer above is listed
	 * here.
	 */
	public static void registerLayers(BiConsumer<ModelLayerLocation, Supplier<LayerDefinition>> registrar) {
		registrar.accept(BEETLE, BeetleModel::createBodyLayer);
		registrar.accept(ENDERMINI, EnderminiModel::createBodyLayer);
		registrar.accept(LAVA_CAT, LavaCatModel::createBodyLayer);
		registrar.accept(PORTED_MOB, PortedMobModel::createBodyLayer);
		registrar.accept(SILKWORM, SilkwormModel::createBodyLayer);
	}

	private static ModelLayerLocation layer(String name) {
		return new ModelLayerLocation(MysticalWorld.id(name), "main");
	}
}
