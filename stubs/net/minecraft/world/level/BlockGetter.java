// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	BlockEntity m_7702_(BlockPos pos);

	// Walks the block cells along the segment in order and stops at the first whose shape is not
	// empty or whose fluid the context picks. No exact shape tracing: the hit is the cell entered.
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		double dx = to.f_82479_ - from.f_82479_;
		double dy = to.f_82480_ - from.f_82480_;
		double dz = to.f_82481_ - from.f_82481_;
		int sx = (int) Math.signum(dx);
		int sy = (int) Math.signum(dy);
		int sz = (int) Math.signum(dz);
		// Step of the segment parameter per whole cell on each axis, and where it next crosses a cell face.
		double stepX = sx == 0 ? Double.MAX_VALUE : sx / dx;
		double stepY = sy == 0 ? Double.MAX_VALUE : sy / dy;
		double stepZ = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tx = stepX * (sx > 0 ? 1.0D - frac(from.f_82479_) : frac(from.f_82479_));
		double ty = stepY * (sy > 0 ? 1.0D - frac(from.f_82480_) : frac(from.f_82480_));
		double tz = stepZ * (sz > 0 ? 1.0D - frac(from.f_82481_) : frac(from.f_82481_));
		Direction back = nearest(-dx, -dy, -dz);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(from.f_82479_, from.f_82480_, from.f_82481_);
		Direction face = back;
		double t = 0.0D;
		while (true) {
			BlockState state = this.m_8055_(pos);
			if (!context.m_45694_(state, this, pos).m_83281_() || context.fluid.m_45731_(state.m_60819_())) {
				return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, pos.m_7949_(), t == 0.0D);
			}
			if (tx > 1.0D && ty > 1.0D && tz > 1.0D) {
				return BlockHitResult.m_82426_(to, back, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
			}
			if (tx <= ty && tx <= tz) {
				t = tx;
				tx += stepX;
				pos.m_122184_(sx, 0, 0);
				face = sx > 0 ? Direction.WEST : Direction.EAST;
			} else if (ty <= tz) {
				t = ty;
				ty += stepY;
				pos.m_122184_(0, sy, 0);
				face = sy > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = tz;
				tz += stepZ;
				pos.m_122184_(0, 0, sz);
				face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
			}
		}
	}

	private static double frac(double value) {
		return value - Math.floor(value);
	}

	// The direction closest to the vector; a zero vector gives NORTH, as in the host.
	private static Direction nearest(double x, double y, double z) {
		Direction best = Direction.NORTH;
		double max = Float.MIN_VALUE;
		for (Direction direction : Direction.values()) {
			double dot = x * direction.m_122429_() + y * direction.m_122430_() + z * direction.m_122431_();
			if (dot > max) {
				max = dot;
				best = direction;
			}
		}
		return best;
	}
}
