// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
	/**
	 * Built from a key alone; the game's block, item, entity type and fluid registries are
	 * defaulted ones with a default id.
	 */
	public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_);
	public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_);
	public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_);
	public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_);
	public static final Registry<Attribute> f_256951_ = new Registry<>(Registries.f_256728_);
	public static final Registry<MobEffect> f_256974_ = new Registry<>(Registries.f_256929_);
	public static final Registry<Enchantment> f_256876_ = new Registry<>(Registries.f_256762_);
	public static final Registry<PlacementModifierType<?>> f_256792_ = new Registry<>(Registries.f_256843_);
	public static final Registry<CreativeModeTab> f_279662_ = new Registry<>(Registries.f_279569_);
	public static final Registry<Fluid> f_257020_ = new Registry<>(Registries.f_256808_);

	private BuiltInRegistries() {
	}
}
