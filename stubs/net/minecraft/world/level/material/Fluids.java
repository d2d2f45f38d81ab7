// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
	/**
	 * Minecraft also registers flowing water and lava; only these three exist here.
	 */
	public static final Fluid f_76191_ = register("empty", new Fluid(() -> Blocks.f_50016_));
	public static final Fluid f_76193_ = register("water", new Fluid(() -> Blocks.f_49990_));
	public static final Fluid f_76195_ = register("lava", new Fluid(() -> Blocks.f_49991_));

	private static Fluid register(String id, Fluid fluid) {
		return Registry.m_122965_(BuiltInRegistries.f_257020_, new ResourceLocation(id), fluid);
	}
}
