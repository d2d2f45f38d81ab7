// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
	private int nutrition;
	private float saturationModifier;
	private boolean canAlwaysEat;
	/**
	 * No getter reads this here, and there is no meat flag, though Minecraft has both.
	 */
	private boolean fastFood;
	private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

	public int m_38744_() {
		return this.nutrition;
	}

	public float m_38745_() {
		return this.saturationModifier;
	}

	public boolean m_38747_() {
		return this.canAlwaysEat;
	}

	public List<Pair<MobEffectInstance, Float>> m_38749_() {
		return this.effects;
	}

	// Each build gives the properties set so far; the builder is used once, as in the mod.
	public static class Builder {
		private final FoodProperties food = new FoodProperties();

		public Builder m_38760_(int nutrition) {
			this.food.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			this.food.saturationModifier = saturationModifier;
			return this;
		}

		public Builder m_38765_() {
			this.food.canAlwaysEat = true;
			return this;
		}

		public Builder m_38766_() {
			this.food.fastFood = true;
			return this;
		}

		public Builder m_38762_(MobEffectInstance effect, float probability) {
			this.food.effects.add(Pair.of(effect, probability));
			return this;
		}

		public FoodProperties m_38767_() {
			return this.food;
		}
	}
}
