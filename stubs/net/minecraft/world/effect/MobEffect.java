// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffect {
	private final MobEffectCategory category;
	/**
	 * Drops the color, unlike Minecraft.
	 */
	protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
	public MobEffectCategory m_19483_() { return this.category; }

	public String m_19481_() {
		ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
		return "effect." + id.m_135827_() + "." + id.m_135815_();
	}
}
