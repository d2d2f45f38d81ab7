package telvalin.mysticalworld.client.render;

import telvalin.mysticalworld.MysticalWorld;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Base for a renderer that brings its own model and sizes it in m_7546_. Like PortedMobRenderer,
 * every entity it draws shares one texture.
 */
public class ScaledMobRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
	private final ResourceLocation texture;

	public ScaledMobRenderer(EntityRendererProvider.Context context, M model, String textureName, float shadowRadius) {
		super(context, model, shadowRadius);
		this.texture = MysticalWorld.id("textures/entity/" + textureName + ".png");
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return this.texture;
	}
}
