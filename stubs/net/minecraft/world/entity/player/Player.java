// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// No game modes: a player is creative while it may build instantly.
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private CompoundTag shoulderLeft = new CompoundTag();
	private CompoundTag shoulderRight = new CompoundTag();
	// Stand-in: the messages shown to this player and the stats it was given, in order.
	public final List<Component> messages = new ArrayList<>();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	// Stand-in for the food data: the food level, 20 when full.
	public int foodLevel = 20;
	public Player(Level level) { super(EntityType.f_20532_, level); }

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
				.m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	@Override public float m_6431_(Pose pose, EntityDimensions dimensions) { return pose == Pose.CROUCHING ? 1.27F : 1.62F; }
	public Inventory m_150109_() { return this.inventory; }
	public Abilities m_150110_() { return this.abilities; }
	public boolean m_7500_() { return this.abilities.f_35937_; }
	/**
	 * Pos, face and stack are ignored and only the build ability counts; the game also lets an
	 * adventure-mode place tag on the stack allow it.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return this.abilities.f_35938_; }
	public boolean m_36391_(boolean canAlwaysEat) { return this.m_7500_() || canAlwaysEat || this.foodLevel < 20; }

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only the food level goes up here, capped at 20; the game also raises saturation.
		if (stack.m_41720_().m_41472_()) this.foodLevel = Math.min(20, this.foodLevel + stack.m_41720_().m_41473_().m_38744_());
		return super.m_5584_(level, stack);
	}

	/**
	 * Always true here; the game refuses when both players are on one team that bars friendly
	 * fire.
	 */
	public boolean m_7099_(Player other) { return true; }
	public float m_36336_() { return (float) this.m_21133_(Attributes.f_22286_); }
	public void m_36246_(Stat<?> stat) { this.stats.merge(stat, 1, Integer::sum); }
	public void m_5661_(Component message, boolean actionBar) { this.messages.add(message); }

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_()) return null;
		ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
		this.m_9236_().m_7967_(item);
		return item;
	}

	public CompoundTag m_36331_() { return this.shoulderLeft; }
	public CompoundTag m_36332_() { return this.shoulderRight; }

	// Only a player standing on the ground, out of water and not riding takes a shoulder entity.
	public boolean m_36360_(CompoundTag tag) {
		if (this.m_20159_() || !this.m_20096_() || this.m_20069_()) return false;
		if (this.shoulderLeft.m_128456_()) {
			this.shoulderLeft = tag;
			return true;
		}
		if (this.shoulderRight.m_128456_()) {
			this.shoulderRight = tag;
			return true;
		}
		return false;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.inventory.m_36068_();
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> this.inventory.m_36056_();
			case OFFHAND -> this.inventory.f_35976_.get(0);
			default -> this.inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	protected void setEquipment(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
			case OFFHAND -> this.inventory.f_35976_.set(0, stack);
			default -> this.inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}
}
