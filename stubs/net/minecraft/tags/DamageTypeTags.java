// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

// Each tag with its vanilla 1.20.1 contents.
public interface DamageTypeTags {
	TagKey<DamageType> f_268745_ = create("is_fire", "in_fire", "on_fire", "lava", "hot_floor", "unattributed_fireball", "fireball");
	TagKey<DamageType> f_268524_ = create("is_projectile", "arrow", "trident", "mob_projectile", "unattributed_fireball", "fireball", "wither_skull", "thrown");
	TagKey<DamageType> f_268630_ = create("bypasses_armor", "on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither",
			"dragon_breath", "starve", "fall", "freeze", "stalagmite", "magic", "indirect_magic", "fell_out_of_world", "generic_kill", "sonic_boom", "outside_border");

	/**
	 * Each tag here starts with built-in ids, where in the host its contents come only from data.
	 */
	private static TagKey<DamageType> create(String name, String... values) {
		return TagKey.declare(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name)), values);
	}
}
