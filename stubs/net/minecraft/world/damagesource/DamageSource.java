// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	private final Entity directEntity;

	/**
	 * No source position is kept, unlike the host's.
	 */
	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
	public DamageSource(Holder<DamageType> type) { this(type, null, null); }
	public Entity m_7640_() { return this.directEntity; }
	public Entity m_7639_() { return this.causingEntity; }
	public boolean m_269533_(TagKey<DamageType> tag) { return this.type.m_203656_(tag); }
	public boolean m_276093_(ResourceKey<DamageType> key) { return this.type.m_203373_(key.m_135782_()); }
}
