// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public final Player f_35978_;
	public int f_35977_;
	public Inventory(Player player) { this.f_35978_ = player; }
	/**
	 * Unlike the game, a selected index of 9 or more gives that main slot rather than an empty
	 * stack.
	 */
	public ItemStack m_36056_() { return this.f_35974_.get(this.f_35977_); }

	// No stacking onto stacks already there: the first empty slot takes the whole stack.
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < this.f_35974_.size(); i++) {
			if (this.f_35974_.get(i).m_41619_()) {
				this.f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
				return true;
			}
		}
		return false;
	}

	public void m_36068_() {
		for (List<ItemStack> compartment : List.of(this.f_35974_, this.f_35975_, this.f_35976_)) {
			for (int i = 0; i < compartment.size(); i++) {
				ItemStack stack = compartment.get(i);
				if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_ == i);
			}
		}
	}
}
