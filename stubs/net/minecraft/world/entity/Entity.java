// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

// No physics: position, motion and the ground flag stay as last set; each tick takes the fluid
// flags from the block at the entity.
public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	private Vec3 deltaMovement = new Vec3(0.0D, 0.0D, 0.0D);
	private boolean onGround, inLava, shiftKeyDown, sprinting, removed;
	protected boolean f_19798_;
	public float f_19789_, f_146794_;
	public int f_19797_;
	private int remainingFireTicks;
	private Pose pose = Pose.STANDING;
	private Component customName;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected void m_8097_() { }
	protected void m_7378_(CompoundTag tag) { }
	protected void m_7380_(CompoundTag tag) { }
	public EntityType<?> m_6095_() { return this.type; }
	public Level m_9236_() { return this.level; }
	public int m_19879_() { return this.id; }
	public UUID m_20148_() { return this.uuid; }
	public RandomSource m_217043_() { return this.f_19796_; }
	/**
	 * Builds a new DamageSources on each call, where Minecraft hands out the level's shared one.
	 */
	public DamageSources m_269291_() { return new DamageSources(); }

	public void m_8119_() {
		this.f_19797_++;
		this.m_6075_();
	}

	public void m_6075_() {
		this.f_19854_ = this.x;
		this.f_19855_ = this.y;
		this.f_19856_ = this.z;
		FluidState fluid = this.level.m_8055_(this.m_20183_()).m_60819_();
		this.f_19798_ = fluid.m_205070_(FluidTags.f_13131_);
		this.inLava = fluid.m_205070_(FluidTags.f_13132_);
		// Fire only counts down here; Minecraft also hurts a burning entity each second and burns
		// fire-immune ones off faster.
		if (this.remainingFireTicks > 0) this.remainingFireTicks--;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(this.f_19854_ = x, this.f_19855_ = y, this.f_19856_ = z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public double m_20185_() { return this.x; }
	public double m_20186_() { return this.y; }
	public double m_20189_() { return this.z; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(this.x, this.y, this.z); }
	public float m_146908_() { return this.yRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_146909_() { return this.xRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Direction m_6350_() { return Direction.m_122364_(this.yRot); }
	public float m_20205_() { return this.type.m_20680_().f_20377_; }
	public float m_20206_() { return this.type.m_20680_().f_20378_; }

	/**
	 * Sized from the type alone, so pose and baby scale never change it, unlike Minecraft.
	 */
	public AABB m_20191_() {
		float half = this.m_20205_() / 2.0F;
		return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.m_20206_(), this.z + half);
	}

	protected float m_6380_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
	public float m_20236_(Pose pose) { return this.m_6380_(pose, this.type.m_20680_()); }
	public float m_20192_() { return this.m_6380_(this.pose, this.type.m_20680_()); }
	public double m_20188_() { return this.y + this.m_20192_(); }
	public Vec3 m_146892_() { return new Vec3(this.x, this.m_20188_(), this.z); }
	public Vec3 m_20184_() { return this.deltaMovement; }
	public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public boolean m_20096_() { return this.onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_20069_() { return this.f_19798_; }
	public boolean m_20077_() { return this.inLava; }
	// No weather or bubble columns here: only water counts.
	public boolean m_20071_() { return this.f_19798_; }
	public boolean m_20070_() { return this.f_19798_; }

	public double m_20280_(Entity other) {
		double dx = this.x - other.x, dy = this.y - other.y, dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(this.xRot), yaw = Math.toRadians(-this.yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_20124_(Pose pose) { this.pose = pose; }
	public boolean m_6047_() { return this.pose == Pose.CROUCHING; }
	public boolean m_6144_() { return this.shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
	// Nothing silences an entity here.
	public boolean m_20067_() { return false; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		this.level.m_6263_(null, this.x, this.y, this.z, sound, this.m_5720_(), volume, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) { }
	protected SoundEvent m_5501_() { return SoundEvents.f_11918_; }
	protected void m_142043_() { }
	protected boolean m_142039_() { return false; }
	public boolean m_5825_() { return this.type.m_20672_(); }
	/**
	 * No Fire Protection shortens the burn, unlike Minecraft.
	 */
	public void m_20254_(int seconds) { this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20); }
	public int m_20094_() { return this.remainingFireTicks; }
	public void m_20095_() { this.remainingFireTicks = 0; }
	/**
	 * No invulnerable flag exists here, unlike Minecraft.
	 */
	public boolean m_6673_(DamageSource source) { return this.removed || source.m_269533_(DamageTypeTags.f_268745_) && this.m_5825_(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			// The landing block is skipped, so every block hurts at multiplier 1; in Minecraft the
			// block decides, and hay or slime soften the fall.
			if (this.f_19789_ > 0.0F) this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_268989_());
			this.f_19789_ = 0.0F;
		} else if (y < 0.0D) {
			this.f_19789_ -= (float) y;
		}
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

	public void m_19970_(LivingEntity attacker, Entity target) { }
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void m_7350_(EntityDataAccessor<?> key) { }
	public boolean m_6084_() { return !this.removed; }
	public boolean m_213877_() { return this.removed; }

	public void m_146870_() {
		this.removed = true;
		this.level.entities.remove(this);
	}

	// Nothing rides anything here.
	public boolean m_20159_() { return false; }

	// Lands on the first motion-blocking block below, if the spot and the one above are free of
	// solid blocks and liquid.
	public boolean m_20984_(double x, double y, double z, boolean broadcast) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		while (pos.m_123342_() > this.level.m_141937_() && !this.level.m_8055_(pos.m_7495_()).m_280555_()) {
			pos = pos.m_7495_();
			y--;
		}
		// Only these two blocks are tested, where Minecraft tests the whole box for collision and
		// liquid.
		if (!this.level.m_8055_(pos.m_7495_()).m_280555_() || !this.isFree(pos) || !this.isFree(pos.m_7494_())) return false;
		this.m_6034_(x, y, z);
		if (broadcast) this.level.m_7605_(this, (byte) 46);
		return true;
	}

	private boolean isFree(BlockPos pos) {
		BlockState state = this.level.m_8055_(pos);
		return !state.m_280555_() && !(state.m_60734_() instanceof LiquidBlock);
	}

	public Component m_7755_() { return this.customName != null ? this.customName : this.type.m_20676_(); }
	public Component m_7770_() { return this.customName; }
	public void m_6593_(Component name) { this.customName = name; }
	public ItemEntity m_19998_(ItemLike item) { return this.m_5552_(new ItemStack(item), 0.0F); }

	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		if (stack.m_41619_() || this.level.f_46443_) return null;
		// No pickup delay is set, unlike Minecraft's default of ten ticks.
		ItemEntity item = new ItemEntity(this.level, this.x, this.y + offsetY, this.z, stack);
		this.level.m_7967_(item);
		return item;
	}

	/**
	 * Only the UUID and subclass data are written; Minecraft also saves position, motion,
	 * rotation, fire and the custom name.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", this.uuid);
		this.m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		if (tag.m_128403_("UUID")) this.uuid = tag.m_128342_("UUID");
		this.m_7378_(tag);
	}
}
