// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

// Only source states exist here: no fluid flows, so every fluid block holds a source.
public class FluidState {
	private final Fluid type;

	FluidState(Fluid type) {
		this.type = type;
	}

	public boolean m_76178_() {
		return this.type == Fluids.f_76191_;
	}

	public boolean m_76170_() {
		return !this.m_76178_();
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		ResourceLocation id = BuiltInRegistries.f_257020_.m_7981_(this.type);
		return id != null && tag.contains(id);
	}

	public BlockState m_76188_() {
		return this.type.legacyBlock();
	}
}
