// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

// Goals and controls are kept but never run; the server step runs only m_8024_.
public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected LookControl f_21365_;
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	private final List<ItemStack> handItems = new ArrayList<>(Collections.nCopies(2, ItemStack.f_41583_));
	private final List<ItemStack> armorItems = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21365_ = new LookControl(this);
		this.f_21342_ = new MoveControl(this);
		this.f_21343_ = new JumpControl(this);
		this.f_21344_ = this.m_6037_(level);
		if (level != null && !level.f_46443_) this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		BlockPos below = pos.m_7495_();
		return reason == MobSpawnType.SPAWNER || level.m_8055_(below).m_60838_(level, below);
	}

	protected void m_8099_() { }
	protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
	public PathNavigation m_21573_() { return this.f_21344_; }
	public MoveControl m_21566_() { return this.f_21342_; }
	public LookControl m_21563_() { return this.f_21365_; }
	public JumpControl m_21569_() { return this.f_21343_; }
	public LivingEntity m_5448_() { return this.target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public int m_8085_() { return 10; }
	public int m_8132_() { return 40; }

	// Turns toward the entity's eyes by at most the given angles.
	public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
		// Any entity is aimed at its eye height here; Minecraft aims at the box centre of a target
		// that is not living.
		double dx = entity.m_20185_() - this.m_20185_(), dz = entity.m_20189_() - this.m_20189_(), dy = entity.m_20188_() - this.m_20188_();
		this.m_146926_(rotlerp(this.m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxXRotIncrease));
		this.m_146922_(rotlerp(this.m_146908_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, maxYRotIncrease));
	}

	private static float rotlerp(float from, float to, float max) {
		float diff = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		return from + Math.max(-max, Math.min(max, diff));
	}

	@Override protected void m_6140_() { this.m_8024_(); }
	protected void m_8024_() { }
	protected SoundEvent m_7515_() { return null; }

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Unlike Minecraft, leads, name tags and spawn eggs get no handling before m_6071_.
		if (!this.m_6084_()) return InteractionResult.PASS;
		InteractionResult result = this.m_6071_(player, hand);
		return result.m_19077_() ? result : super.m_6096_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public boolean m_7327_(Entity target) {
		// Only the attack damage attribute counts; Minecraft adds enchantment damage, knockback
		// and Fire Aspect.
		boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
		if (hurt) this.m_19970_(this, target);
		return hurt;
	}

	public boolean m_6785_(double distanceToClosestPlayer) { return true; }

	// No leads here, so only enemies refuse one.
	public boolean m_6573_(Player player) { return !(this instanceof Monster); }

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return (slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems : this.armorItems).get(slot.m_20749_());
	}

	@Override
	protected void setEquipment(EquipmentSlot slot, ItemStack stack) {
		(slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems : this.armorItems).set(slot.m_20749_(), stack);
	}
}
