// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.flag.FeatureFlagSet;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
		// Both colours are ignored here; Minecraft keeps them to tint the egg.
		super(properties);
		this.defaultType = defaultType;
	}

	public EntityType<?> m_43228_(CompoundTag tag) {
		if (tag != null && tag.m_128425_("EntityTag", 10)) {
			CompoundTag entityTag = tag.m_128469_("EntityTag");
			if (entityTag.m_128425_("id", 8)) {
				return EntityType.m_20632_(entityTag.m_128461_("id")).orElse(this.defaultType);
			}
		}
		return this.defaultType;
	}

	@Override
	public FeatureFlagSet m_245183_() {
		return this.defaultType.m_245183_();
	}
}
