// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 m_82528_(Vec3i pos) {
		return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	public Vec3 m_82520_(double x, double y, double z) {
		return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
	}

	public Vec3 m_82542_(double x, double y, double z) {
		return new Vec3(this.f_82479_ * x, this.f_82480_ * y, this.f_82481_ * z);
	}

	public double m_82526_(Vec3 other) {
		return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
	}

	public double m_82553_() {
		return Math.sqrt(this.m_82526_(this));
	}

	// Vectors too short to give a direction normalise to zero.
	public Vec3 m_82541_() {
		double length = this.m_82553_();
		return length < 1.0E-4D ? f_82478_ : new Vec3(this.f_82479_ / length, this.f_82480_ / length, this.f_82481_ / length);
	}
}
