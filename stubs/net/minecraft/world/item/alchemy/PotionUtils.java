// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.network.chat.*;
import net.minecraft.world.effect.MobEffectInstance;

public class PotionUtils {
	public static void m_257410_(List<MobEffectInstance> effects, List<Component> tooltip, float durationFactor) {
		// An empty list adds nothing here, where Minecraft adds an "effect.none" line.
		for (MobEffectInstance effect : effects) {
			MutableComponent line = Component.m_237115_(effect.m_19544_().m_19481_());
			if (effect.m_19564_() > 0) {
				line = Component.m_237110_("potion.withAmplifier", line, Component.m_237115_("potion.potency." + effect.m_19564_()));
			}
			if (effect.m_19557_() > 20) {
				int seconds = (int) Math.floor(effect.m_19557_() * durationFactor) / 20;
				line = Component.m_237110_("potion.withDuration", line, Component.m_237113_(String.format("%02d:%02d", seconds / 60, seconds % 60)));
			}
			tooltip.add(line.m_130940_(effect.m_19544_().m_19483_().m_19497_()));
		}
	}
}
