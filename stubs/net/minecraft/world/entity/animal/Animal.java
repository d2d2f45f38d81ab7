// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.m_146764_() != 0) this.inLove = 0;
		if (this.inLove > 0) this.inLove--;
	}

	public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }

	// Food makes an adult ready to breed fall in love and makes a baby grow; either uses the item.
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (this.m_6898_(stack)) {
			int age = this.m_146764_();
			if (!this.m_9236_().f_46443_ && age == 0 && this.m_5957_()) {
				if (!player.m_150110_().f_35937_) stack.m_41774_(1);
				this.m_27595_(player);
				return InteractionResult.SUCCESS;
			}
			if (this.m_6162_()) {
				if (!player.m_150110_().f_35937_) stack.m_41774_(1);
				this.m_146740_((int) (-age / 20 * 0.1F), true);
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);
			}
			if (this.m_9236_().f_46443_) return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}

	public boolean m_5957_() { return this.inLove <= 0; }

	/**
	 * The player is not kept as the love cause, unlike the host.
	 */
	public void m_27595_(Player player) {
		this.inLove = 600;
		this.m_9236_().m_7605_(this, (byte) 18);
	}

	public boolean m_27593_() { return this.inLove > 0; }
	public boolean m_7848_(Animal other) { return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_(); }

	// The child of two parents in love: both wait 6000 ticks to breed again.
	public void m_27563_(ServerLevel level, Animal partner) {
		AgeableMob child = this.m_142606_(level, partner);
		// No experience is dropped and no breeding stat or trigger is given, unlike the host.
		if (child != null) {
			child.m_6863_(true);
			child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
			this.m_146762_(6000);
			partner.m_146762_(6000);
			this.inLove = partner.inLove = 0;
			level.m_7605_(this, (byte) 18);
			level.m_7967_(child);
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("InLove", this.inLove);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.inLove = tag.m_128451_("InLove");
	}
}
