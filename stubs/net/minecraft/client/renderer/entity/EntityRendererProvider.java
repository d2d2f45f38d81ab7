// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private final BlockRenderDispatcher blockRenderDispatcher;
		private final EntityModelSet modelSet;

		public Context(BlockRenderDispatcher blockRenderDispatcher, EntityModelSet modelSet) {
			this.blockRenderDispatcher = blockRenderDispatcher;
			this.modelSet = modelSet;
		}

		public BlockRenderDispatcher m_234597_() {
			return this.blockRenderDispatcher;
		}

		public EntityModelSet m_174027_() {
			return this.modelSet;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return this.modelSet.m_171103_(layer);
		}
	}
}
