// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
	}

	public BlockPos m_121945_(Direction direction) {
		return this.m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
	}

	public BlockPos m_7495_() {
		return this.m_7918_(0, -1, 0);
	}

	public BlockPos m_7494_() {
		return this.m_7918_(0, 1, 0);
	}

	// Maps key on positions, so a mutable one is copied before it is stored.
	public BlockPos m_7949_() {
		return this;
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(double x, double y, double z) {
			super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		public MutableBlockPos m_122184_(int dx, int dy, int dz) {
			this.x += dx;
			this.y += dy;
			this.z += dz;
			return this;
		}

		@Override
		public BlockPos m_7949_() {
			return new BlockPos(this.x, this.y, this.z);
		}
	}
}
