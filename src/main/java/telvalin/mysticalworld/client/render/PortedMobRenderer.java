/*
 * Renders any Mob subtype with the shared PortedMobModel and one texture fixed when the renderer
 * is constructed.
 */
package telvalin.mysticalworld.client.render;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.client.model.ModelHolder;
import telvalin.mysticalworld.client.model.PortedMobModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class PortedMobRenderer<T extends Mob> extends MobRenderer<T, PortedMobModel<T>> {
	private final ResourceLocation texture;

	public PortedMobRenderer(EntityRendererProvider.Context context, String textureName, float shadowRadius) {
		super(context, new PortedMobModel<>(context.m_174023_(ModelHolder.PORTED_MOB)), shadowRadius);
		// The path is built from textureName, so "foo" becomes "textures/entity/foo.png" under
		// MysticalWorld.id. Every entity this instance draws gets that one texture.
		this.texture = MysticalWorld.id("textures/entity/" + textureName + ".png");
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return this.texture;
	}
}
