// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	final Fluid fluid;

	/**
	 * The entity is ignored, and shapes get the empty collision context; Minecraft builds that
	 * context from the entity.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
	}

	public Vec3 m_45702_() {
		return this.from;
	}

	public Vec3 m_45693_() {
		return this.to;
	}

	public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
		return this.block == Block.COLLIDER ? state.m_60812_(level, pos) : state.m_60734_().m_5940_(state, level, pos, CollisionContext.m_82749_());
	}

	public enum Block {
		COLLIDER, OUTLINE
	}

	public enum Fluid {
		NONE, SOURCE_ONLY;

		public boolean m_45731_(FluidState state) {
			return this == SOURCE_ONLY && state.m_76170_();
		}
	}
}
