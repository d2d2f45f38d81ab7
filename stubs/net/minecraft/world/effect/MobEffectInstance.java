// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private final boolean ambient;
	private final boolean visible;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
	public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier, other.ambient, other.visible); }

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffect m_19544_() { return this.effect; }
	public int m_19557_() { return this.duration; }
	public int m_19564_() { return this.amplifier; }

	// A stronger effect replaces this one; an equally strong one can only lengthen it.
	public boolean m_19558_(MobEffectInstance other) {
		if (other.amplifier < this.amplifier || other.amplifier == this.amplifier && other.duration <= this.duration) return false;
		this.amplifier = other.amplifier;
		this.duration = other.duration;
		return true;
	}

	// One tick down; false once run out. No effect acts on its own here.
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) { return --this.duration > 0; }
}
