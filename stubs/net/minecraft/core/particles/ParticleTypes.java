// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core.particles;

public final class ParticleTypes {
	/**
	 * Unregistered here; the game registers each type.
	 */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType();
	public static final SimpleParticleType f_123760_ = new SimpleParticleType();
	public static final SimpleParticleType f_123762_ = new SimpleParticleType();
	public static final SimpleParticleType f_123783_ = new SimpleParticleType();

	private ParticleTypes() {
	}
}
