// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
	/**
	 * Contents are built in here, not loaded from data as in the host.
	 */
	public static final TagKey<Fluid> f_13131_ = TagKey.declare(TagKey.m_203882_(Registries.f_256808_, new ResourceLocation("water")), "water", "flowing_water");
	public static final TagKey<Fluid> f_13132_ = TagKey.declare(TagKey.m_203882_(Registries.f_256808_, new ResourceLocation("lava")), "lava", "flowing_lava");

	private FluidTags() {
	}
}
