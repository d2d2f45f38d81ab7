// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a few of the host's sound events are declared here.
 */
public class SoundEvents {
	public static final SoundEvent f_11673_ = register("item.armor.equip_diamond");
	public static final SoundEvent f_11676_ = register("item.armor.equip_gold");
	public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
	public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
	public static final SoundEvent f_11688_ = register("item.axe.strip");
	public static final SoundEvent f_11779_ = register("item.bucket.empty_fish");
	public static final SoundEvent f_11782_ = register("item.bucket.fill_fish");
	public static final SoundEvent f_11910_ = register("entity.generic.death");
	public static final SoundEvent f_11915_ = register("entity.generic.hurt");
	public static final SoundEvent f_11918_ = register("entity.generic.swim");
	public static final SoundEvent f_12191_ = register("entity.parrot.fly");
	public static final SoundEvent f_12226_ = register("entity.parrot.step");
	public static final SoundEvent f_144243_ = register("block.sculk_sensor.fall");

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		return Registry.m_122965_(BuiltInRegistries.f_256894_, id, SoundEvent.m_262824_(id));
	}
}
