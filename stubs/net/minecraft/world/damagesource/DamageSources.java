// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;

// Damage types are data in the host; here each key stands for itself and its tags come from
// DamageTypeTags and the damage_type tag files.
public class DamageSources {
	// Stand-in hook: a source of any damage type, for types that have no method here.
	public DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity) {
		return new DamageSource(new Holder.Reference<>(key, new DamageType(key.m_135782_().m_135815_())), directEntity, causingEntity);
	}

	public DamageSource m_269063_() { return this.source(DamageTypes.f_268722_, null, null); }
	public DamageSource m_268989_() { return this.source(DamageTypes.f_268671_, null, null); }
	public DamageSource m_269333_(LivingEntity mob) { return this.source(DamageTypes.f_268464_, mob, mob); }
}
