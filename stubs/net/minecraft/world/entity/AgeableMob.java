// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// Negative age is a baby growing up, positive age an adult waiting to breed again.
public abstract class AgeableMob extends PathfinderMob {
	protected int f_146733_;
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
	public int m_146764_() { return this.f_146733_; }
	/**
	 * Unlike Minecraft, no synced baby flag updates when the sign flips.
	 */
	public void m_146762_(int age) { this.f_146733_ = age; }

	/**
	 * The forced flag is ignored, unlike Minecraft.
	 */
	public void m_146740_(int seconds, boolean forced) { this.m_146762_(Math.min(0, this.f_146733_ + seconds * 20)); }
	@Override public boolean m_6162_() { return this.m_146764_() < 0; }
	public void m_6863_(boolean baby) { this.m_146762_(baby ? -24000 : 0); }

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_9236_().f_46443_ && this.m_6084_()) {
			if (this.f_146733_ < 0) this.m_146762_(this.f_146733_ + 1);
			else if (this.f_146733_ > 0) this.m_146762_(this.f_146733_ - 1);
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", this.m_146764_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_146762_(tag.m_128451_("Age"));
	}
}
