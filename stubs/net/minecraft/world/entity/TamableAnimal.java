// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private boolean orderedToSit;
	private UUID ownerUUID;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return this.tame; }
	/**
	 * Only the field changes here; the host also updates the synced flags and re-checks its
	 * tame-dependent goals.
	 */
	public void m_7105_(boolean tame) { this.tame = tame; }
	public boolean m_21827_() { return this.orderedToSit; }
	public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
	public UUID m_21805_() { return this.ownerUUID; }
	public void m_21816_(UUID ownerUUID) { this.ownerUUID = ownerUUID; }

	/**
	 * The host also fires the tame-animal advancement trigger for a server player.
	 */
	public void m_21828_(Player player) {
		this.m_7105_(true);
		this.m_21816_(player.m_20148_());
	}

	// The owner is found among the level's players by id, so an absent owner is null.
	public LivingEntity m_269323_() {
		if (this.ownerUUID == null) return null;
		for (Entity entity : this.m_9236_().entities) {
			if (entity instanceof Player player && this.ownerUUID.equals(player.m_20148_())) return player;
		}
		return null;
	}

	public boolean m_21830_(LivingEntity entity) { return entity == this.m_269323_(); }
	public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.ownerUUID != null) tag.m_128362_("Owner", this.ownerUUID);
		tag.m_128379_("Sitting", this.orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			this.m_21816_(tag.m_128342_("Owner"));
			this.m_7105_(true);
		}
		this.orderedToSit = tag.m_128471_("Sitting");
	}
}
