// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Only a few of the host's damage type keys are declared.
 */
public interface DamageTypes {
	ResourceKey<DamageType> f_268722_ = create("drown");
	ResourceKey<DamageType> f_268671_ = create("fall");
	ResourceKey<DamageType> f_268493_ = create("magic");
	ResourceKey<DamageType> f_268526_ = create("wither");
	ResourceKey<DamageType> f_268464_ = create("mob_attack");
	private static ResourceKey<DamageType> create(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }
}
