// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.*;

// No armor, shields, knockback or hurt cooldown: a hit takes its amount off the health.
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	public float f_20885_;
	protected boolean f_20899_, f_20890_;
	protected float f_20898_;
	protected int f_20889_;
	private ItemStack useItem = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeInstance m_21051_(Attribute attribute) { return this.attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { return this.attributes.m_22181_(attribute); }
	public float m_21223_() { return this.health; }
	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(this.m_21233_(), health)); }
	public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }
	public void m_5634_(float amount) { if (this.health > 0.0F) this.m_21153_(this.health + amount); }
	public boolean m_21224_() { return this.health <= 0.0F; }
	@Override public boolean m_6084_() { return super.m_6084_() && this.health > 0.0F; }
	public boolean m_6162_() { return false; }
	public MobType m_6336_() { return MobType.f_21640_; }

	// No undead here: every effect can land.
	public boolean m_7301_(MobEffectInstance effect) { return true; }

	public boolean m_7292_(MobEffectInstance effect) {
		if (!this.m_7301_(effect)) return false;
		// Nothing runs when an effect lands or changes, unlike Minecraft, which applies the
		// effect's attribute modifiers.
		MobEffectInstance old = this.activeEffects.putIfAbsent(effect.m_19544_(), effect);
		return old == null || old.m_19558_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) { return this.activeEffects.get(effect); }

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.m_8107_();
	}

	// Effects only run out; none acts on its own.
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.f_20889_ > 0) this.f_20889_--;
		this.activeEffects.values().removeIf(effect -> !effect.m_19552_(this, () -> { }));
	}

	public void m_8107_() { if (!this.m_9236_().f_46443_) this.m_6140_(); }
	protected void m_6140_() { }

	public boolean m_6469_(DamageSource source, float amount) {
		// No Fire Resistance check, unlike Minecraft, where it blocks fire damage.
		if (this.m_6673_(source) || this.m_9236_().f_46443_ || this.m_21224_()) return false;
		this.f_20898_ = amount;
		this.m_6475_(source, amount);
		if (source.m_7639_() instanceof Player) this.f_20889_ = 100;
		SoundEvent sound = this.m_21224_() ? this.m_5592_() : this.m_7975_(source);
		if (sound != null) this.m_5496_(sound, this.m_6121_(), this.m_6100_());
		if (this.m_21224_()) this.m_6667_(source);
		return true;
	}

	/**
	 * No absorption hearts or protection enchantments take a share, unlike Minecraft.
	 */
	protected void m_6475_(DamageSource source, float amount) { if (!this.m_6673_(source)) this.m_21153_(this.health - amount); }

	/**
	 * Unlike Minecraft, no kill credit is given and the pose is not set to dying.
	 */
	public void m_6667_(DamageSource source) {
		if (this.m_213877_() || this.f_20890_) return;
		this.f_20890_ = true;
		if (!this.m_9236_().f_46443_) {
			this.m_6668_(source);
			this.m_9236_().m_7605_(this, (byte) 3);
		}
	}

	// No loot tables or looting here: only the custom drops.
	protected void m_6668_(DamageSource source) { this.m_7472_(source, 0, this.f_20889_ > 0); }
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }
	protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_11915_; }
	protected SoundEvent m_5592_() { return SoundEvents.f_11910_; }
	protected float m_6121_() { return 1.0F; }
	public float m_6100_() { return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + (this.m_6162_() ? 1.5F : 1.0F); }

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Jump Boost does not shorten the fall here, while Minecraft subtracts its amplifier plus
		// one: a 5-block fall costs 2 health here, 1 in Minecraft with Jump Boost I.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		return damage > 0 && this.m_6469_(source, damage);
	}

	/**
	 * Always 0.42 here; Minecraft scales it by the block's jump factor and adds Jump Boost.
	 */
	protected void m_6135_() { this.m_20256_(new Vec3(this.m_20184_().f_82479_, 0.42D, this.m_20184_().f_82481_)); }
	protected void m_203347_(TagKey<Fluid> fluidTag) { this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.04D, 0.0D)); }
	// No physics: nothing is pushed.
	protected void m_7324_(Entity entity) { }
	@Override protected float m_6380_(Pose pose, EntityDimensions dimensions) { return this.m_6431_(pose, dimensions); }
	public float m_6431_(Pose pose, EntityDimensions dimensions) { return super.m_6380_(pose, dimensions); }

	public boolean m_142582_(Entity entity) {
		Vec3 from = this.m_146892_(), to = entity.m_146892_();
		return entity.m_9236_() == this.m_9236_()
				&& this.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
	}

	// Nothing ticks the use down: the stack is only recorded.
	public void m_6672_(InteractionHand hand) { if (this.useItem.m_41619_()) this.useItem = this.m_21120_(hand); }
	public ItemStack m_21211_() { return this.useItem; }

	// Each of the food's effects lands with its chance; creative players keep the stack.
	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (stack.m_41720_().m_41472_()) {
			for (Pair<MobEffectInstance, Float> effect : stack.m_41720_().m_41473_().m_38749_()) {
				if (!level.f_46443_ && level.f_46441_.m_188501_() < effect.getSecond()) this.m_7292_(new MobEffectInstance(effect.getFirst()));
			}
			if (!(this instanceof Player player) || !player.m_150110_().f_35937_) stack.m_41774_(1);
		}
		return stack;
	}

	public abstract ItemStack m_6844_(EquipmentSlot slot);
	protected abstract void setEquipment(EquipmentSlot slot, ItemStack stack);

	// The old stack's modifiers leave the attributes and the new stack's join them at once.
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack old = this.m_6844_(slot);
		this.setEquipment(slot, stack);
		if (!old.m_41619_()) this.attributes.m_22161_(old.m_41638_(slot));
		if (!stack.m_41619_()) this.attributes.m_22178_(stack.m_41638_(slot));
	}

	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack m_21120_(InteractionHand hand) { return this.m_6844_(slot(hand)); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { this.m_8061_(slot(hand), stack); }
	public void m_21190_(InteractionHand hand) { this.m_21166_(slot(hand)); }

	public void m_21166_(EquipmentSlot slot) {
		this.m_9236_().m_7605_(this, (byte) (slot.m_20743_() == EquipmentSlot.Type.HAND ? 47 + slot.m_20749_() : 52 - slot.m_20749_()));
	}

	/**
	 * Only health is saved; Minecraft also saves effects, attributes and more.
	 */
	@Override public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", this.health); }
	@Override public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) this.m_21153_(tag.m_128457_("Health")); }
}
