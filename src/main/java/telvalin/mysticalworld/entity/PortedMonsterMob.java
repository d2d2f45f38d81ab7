/*
 * Defines a hostile mob that carries one block, screams while it has a target, teleports when
 * struck or when a nearby player stares at it, and places or picks up blocks when the level's
 * f_46132_ game rule allows. The carried block and the screaming flag live in two synced data
 * keys, which the outer class and its four nested goals read and write through getCarriedBlock,
 * setCarriedBlock, isScreaming and setScreaming. Assigning a target stamps targetChangeTime and
 * turns screaming on; the per-tick override later clears screaming after 600 ticks and may drop
 * the target. FindPlayerGoal holds a staring player as pending for five ticks before making it the
 * real target, and both teleport helpers end in teleportToSafeSpot.
 */
package telvalin.mysticalworld.entity;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import telvalin.mysticalworld.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PortedMonsterMob extends Monster {

  /**
   * Filled once by the static initializer at the bottom of the class; canCarry accepts these
   * blocks in addition to the f_13046_ block tag.
   */
  private static final Set<Block> LEGACY_CARRIABLE_BLOCKS = new HashSet<>();
  /**
   * "Nothing carried" is stored as the default state of Blocks.f_50016_, not as null;
   * getCarriedBlock returns null for any state where m_60795_ holds, so callers only ever see null
   * or a real block.
   */
  private static final EntityDataAccessor<BlockState> CARRIED_BLOCK = SynchedEntityData.m_135353_(PortedMonsterMob.class, EntityDataSerializers.f_135034_);
  /**
   * Set true on every non-null target assignment and false when the target is cleared or after 600
   * ticks; where f_46443_ is set, a change to true triggers the stare sound.
   */
  private static final EntityDataAccessor<Boolean> SCREAMING = SynchedEntityData.m_135353_(PortedMonsterMob.class, EntityDataSerializers.f_135035_);

  /**
   * f_19797_ value at which the stare sound last played. Starting at 0, the sound cannot play
   * until f_19797_ reaches 400.
   */
  private int lastCreepySound;
  /**
   * f_19797_ value of the most recent non-null target assignment, or 0 after clearing; the
   * per-tick override compares it against a 600-tick limit.
   */
  private int targetChangeTime;

  public PortedMonsterMob(EntityType<? extends Monster> entityType, Level level) {
    super(entityType, level);
  }

  @Override
  protected void m_8097_() {
    // Both keys need a default before any getter or setter reads them: no block (the same value
    // setCarriedBlock(null) writes) and not screaming.
    super.m_8097_();
    this.f_19804_.m_135372_(CARRIED_BLOCK, Blocks.f_50016_.m_49966_());
    this.f_19804_.m_135372_(SCREAMING, false);
  }

  @Override
  protected void m_8099_() {
    // Lower numbers are tried first. StareGoal shares priority 1 with PanicGoal, and because it
    // claims MOVE and JUMP it keeps the stroll goal from moving the mob while a player stares.
    // Block handling sits at the lowest priorities; among target goals, retaliation beats
    // FindPlayerGoal, which beats the Endermite hunt.
    this.f_21345_.m_25352_(0, new FloatGoal(this));
    this.f_21345_.m_25352_(1, new StareGoal(this));
    this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));
    this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
    this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
    this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
    this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    this.f_21345_.m_25352_(10, new PlaceBlockGoal(this));
    this.f_21345_.m_25352_(11, new TakeBlockGoal(this));
    this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    this.f_21346_.m_25352_(2, new FindPlayerGoal(this));
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Endermite.class, true, false));
  }

  @Override
  public void m_6710_(@Nullable LivingEntity target) {
    // Any non-null call, even one repeating the current target, restamps targetChangeTime and so
    // restarts the 600-tick timeout.
    super.m_6710_(target);

    if (target == null) {
      this.targetChangeTime = 0;
      this.setScreaming(false);
    } else {
      this.targetChangeTime = this.f_19797_;
      this.setScreaming(true);
    }
  }

  @Override
  public void m_7350_(EntityDataAccessor<?> key) {
    // Screaming turning false plays nothing; turning true plays the stare sound, which is further
    // throttled to once per 400 ticks.
    if (SCREAMING.equals(key) && this.isScreaming() && this.m_9236_().f_46443_) {
      this.playEnderminiStareSound();
    }

    super.m_7350_(key);
  }

  @Override
  public void m_8107_() {
    // Two particles per tick where f_46443_ is set, spread across the mob's width and height. Each
    // horizontal velocity is (r - 0.5) * 2, so r = 0.75 gives 0.5; vertical velocity is in (-1,
    // 0].
    if (this.m_9236_().f_46443_) {
      for (int i = 0; i < 2; ++i) {
        this.m_9236_().m_7106_(ParticleTypes.f_123760_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(), this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_() - 0.25D, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(), (this.f_19796_.m_188500_() - 0.5D) * 2.0D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 2.0D);
      }
    }

    // Damage, teleporting and target changes run only where f_46443_ is false.
    if (!this.m_9236_().f_46443_) {
      // Each tick the m_20070_ check holds costs 1 damage through this class's m_6469_, which may
      // already teleport up to 16 times, followed by up to 64 more random attempts that stop at
      // the first success.
      if (this.m_20070_()) {
        this.m_6469_(this.m_269291_().m_269063_(), 1.0F);
        for (int i = 0; i < 64; ++i) {
          if (this.teleportRandomly()) {
            break;
          }
        }
      }

      LivingEntity target = this.m_5448_();
      if (target != null) {
        // Only on ticks where f_19797_ is a multiple of 80, and only when m_20280_ to the target
        // exceeds 16.0, does the mob make a single random teleport attempt.
        if (this.f_19797_ % 80 == 0 && this.m_20280_(target) > 16.0D) {
          this.teleportRandomly();
        }

        // Once a target has been held 600 ticks, screaming stops. After that, on each tick where
        // m_46861_ holds at the mob's position, m_188501_() * 30 < 1.2 means a roll below 0.04, so
        // there is a 4% chance to drop the target and teleport away.
        if (this.f_19797_ >= this.targetChangeTime + 600) {
          this.setScreaming(false);
          if (this.m_9236_().m_46861_(this.m_20183_()) && this.f_19796_.m_188501_() * 30.0F < 1.2F) {
            this.m_6710_(null);
            this.teleportRandomly();
          }
        }
      }
    }

    // The base tick runs after this tick's teleports and target changes.
    super.m_8107_();
  }

  @Override
  public void m_7380_(CompoundTag tag) {
    // The "carried" key is written only while a block is held; the state goes in as the integer
    // from Block.m_49956_ and comes back through Block.m_49803_.
    super.m_7380_(tag);

    BlockState carried = this.getCarriedBlock();
    if (carried != null) {
      tag.m_128405_("carried", Block.m_49956_(carried));
    }
  }

  @Override
  public void m_7378_(CompoundTag tag) {
    super.m_7378_(tag);

    // Without the key the synced default (nothing carried) stays; a stored state for which
    // m_60795_ holds is also loaded as nothing carried.
    if (tag.m_128441_("carried")) {
      BlockState carried = Block.m_49803_(tag.m_128451_("carried"));
      this.setCarriedBlock(carried.m_60795_() ? null : carried);
    }
  }

  @Override
  protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    // Besides the normal drops, a held block is dropped as a one-item stack when it maps to a
    // non-null item.
    super.m_7472_(source, looting, recentlyHit);

    BlockState carried = this.getCarriedBlock();
    if (carried != null) {
      Item item = Item.m_41439_(carried.m_60734_());
      if (item != null) {
        this.m_5552_(new ItemStack(item), 0.0F);
      }
    }
  }

  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    // Projectiles, judged by m_7640_, never deal damage: up to 64 teleport attempts are made and
    // the result is true only if one succeeds. Other sources take normal damage, and only a hit
    // that lands where f_46443_ is false adds up to 16 teleport attempts.
    if (this.m_6673_(source)) {
      return false;
    }

    if (source.m_7640_() instanceof Projectile) {
      for (int i = 0; i < 64; ++i) {
        if (this.teleportRandomly()) {
          return true;
        }
      }

      return false;
    }

    boolean hurt = super.m_6469_(source, amount);
    if (hurt && !this.m_9236_().f_46443_) {
      for (int i = 0; i < 16; ++i) {
        if (this.teleportRandomly()) {
          break;
        }
      }
    }

    return hurt;
  }

  @Override
  @Nullable
  protected SoundEvent m_7515_() {
    // The idle sound follows the synced screaming flag, so it switches to the scream as soon as a
    // target is set.
    return this.isScreaming() ? ModSounds.ENDERMINI_SCREAM.get() : ModSounds.ENDERMINI_IDLE.get();
  }

  @Override
  @Nullable
  protected SoundEvent m_7975_(DamageSource source) {
    return ModSounds.ENDERMINI_HIT.get();
  }

  @Override
  @Nullable
  protected SoundEvent m_5592_() {
    return ModSounds.ENDERMINI_DEATH.get();
  }

  /**
   * Defaults: 20 max health, 0.28 movement speed, 3 attack damage and 32 follow range.
   */
  public static AttributeSupplier.Builder attributes() {
    return attributes(20.0D, 0.28D, 3.0D, 32.0D);
  }

  public static AttributeSupplier.Builder attributes(double maxHealth, double movementSpeed, double attackDamage, double followRange) {
    // Starts from the m_33035_() builder and sets the four attributes in the same order as the
    // parameters.
    return m_33035_().m_22268_(Attributes.f_22276_, maxHealth).m_22268_(Attributes.f_22279_, movementSpeed).m_22268_(Attributes.f_22281_, attackDamage).m_22268_(Attributes.f_22277_, followRange);
  }

  @Override
  public float m_20236_(Pose pose) {
    // Every pose gets the same value, 1.0, whatever its size.
    return 1.0F;
  }

  public BlockState getCarriedBlock() {
    BlockState state = this.f_19804_.m_135370_(CARRIED_BLOCK);
    return state.m_60795_() ? null : state;
  }

  public void setCarriedBlock(@Nullable BlockState state) {
    this.f_19804_.m_135381_(CARRIED_BLOCK, state == null ? Blocks.f_50016_.m_49966_() : state);
  }

  public boolean isScreaming() {
    return this.f_19804_.m_135370_(SCREAMING);
  }

  public void setScreaming(boolean screaming) {
    this.f_19804_.m_135381_(SCREAMING, screaming);
  }

  private void playEnderminiStareSound() {
    if (this.f_19797_ >= this.lastCreepySound + 400 && !this.m_20067_()) {
      this.lastCreepySound = this.f_19797_;
      this.m_5496_(ModSounds.ENDERMINI_STARE.get(), 2.5F, 1.0F);
    }
  }

  /**
   * Players wearing either of the two checked items in helmet slot 3 never count. Otherwise the
   * mob counts as stared at when the player's normalized m_20252_ vector points almost exactly at
   * the mob's m_20188_ point and player.m_142582_(this) also holds.
   */
  private boolean shouldAttackPlayer(Player player) {
    ItemStack helmet = player.m_150109_().f_35975_.get(3);

    if (!helmet.m_150930_(Items.f_42047_) && !helmet.m_150930_(Items.f_42046_)) {
      Vec3 look = player.m_20252_(1.0F).m_82541_();
      Vec3 toEyes = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_());
      double distance = toEyes.m_82553_();

      // Two coincident points would give a zero vector, which cannot be normalized into a
      // direction.
      if (distance <= 0.0D) {
        return false;
      }

      Vec3 direction = toEyes.m_82541_();
      double dot = look.m_82526_(direction);
      // The tolerance widens with closeness: at distance 10 the dot product must exceed 0.9975
      // (about 4 degrees off), at distance 2 it must exceed 0.9875 (about 9 degrees).
      return dot > 1.0D - 0.025D / distance && player.m_142582_(this);
    }

    return false;
  }

  /**
   * Fails at once when m_6084_ is false. The target is up to 32 blocks away on x and z (r = 0.25
   * gives x - 16) and a whole-number offset from -32 to 31 on y, since m_188503_(64) yields 0 to
   * 63.
   */
  private boolean teleportRandomly() {
    if (!this.m_6084_()) {
      return false;
    }

    double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
    double y = this.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
    double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
    return this.teleportToSafeSpot(x, y, z);
  }

  /**
   * away is a unit vector from the entity's eye point (its y plus m_20192_) to the mob's vertical
   * middle. Subtracting away * 16 moves the target 16 blocks toward the entity, plus up to 4
   * blocks of jitter on x and z and -8 to 7 on y; with the entity 20 blocks east, away.x is -1 and
   * the target lands about 4 blocks short of it.
   */
  private boolean teleportToEntity(Entity entity) {
    Vec3 away = new Vec3(this.m_20185_() - entity.m_20185_(), this.m_20191_().f_82289_ + this.m_20206_() * 0.5F - entity.m_20186_() - entity.m_20192_(), this.m_20189_() - entity.m_20189_()).m_82541_();
    double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 8.0D - away.f_82479_ * 16.0D;
    double y = this.m_20186_() + (this.f_19796_.m_188503_(16) - 8) - away.f_82480_ * 16.0D;
    double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 8.0D - away.f_82481_ * 16.0D;
    return this.teleportToSafeSpot(x, y, z);
  }

  /**
   * The downward probe only decides whether to attempt the move: it fails when nothing satisfying
   * m_280555_ lies above m_141937_, or when the found block holds fluid tagged FluidTags.f_13131_.
   * m_20984_ still receives the original x, y, z.
   */
  private boolean teleportToSafeSpot(double x, double y, double z) {
    BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);

    // Walk down until a motion-blocking block or the world bottom is reached
    while (pos.m_123342_() > this.m_9236_().m_141937_() && !this.m_9236_().m_8055_(pos).m_280555_()) {
      pos.m_122184_(0, -1, 0);
    }

    BlockState state = this.m_9236_().m_8055_(pos);
    if (!state.m_280555_() || state.m_60819_().m_205070_(FluidTags.f_13131_)) {
      return false;
    }

    boolean teleported = this.m_20984_(x, y, z, true);
    // On success the portal sound plays at f_19854_/f_19855_/f_19856_ and again at the entity
    // itself, skipped while m_20067_ holds.
    if (teleported && !this.m_20067_()) {
      this.m_9236_().m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, ModSounds.ENDERMINI_PORTAL.get(), this.m_5720_(), 1.0F, 1.0F);
      this.m_5496_(ModSounds.ENDERMINI_PORTAL.get(), 1.0F, 1.0F);
    }

    return teleported;
  }

  private static boolean canCarry(BlockState state) {
    return state.m_204336_(BlockTags.f_13046_) || LEGACY_CARRIABLE_BLOCKS.contains(state.m_60734_());
  }

  /**
   * Both block goals check this game rule, so turning it off stops all placing and taking.
   */
  private static boolean mobGriefing(Level level) {
    return level.m_46469_().m_46207_(GameRules.f_46132_);
  }

  /**
   * Puts the held block back into the world; it starts only while a block is held and the game
   * rule allows, and then on a 1-in-2000 roll.
   */
  private static final class PlaceBlockGoal extends Goal {

    private final PortedMonsterMob endermini;

    private PlaceBlockGoal(PortedMonsterMob endermini) {
      this.endermini = endermini;
    }

    @Override
    public boolean m_8036_() {
      return this.endermini.getCarriedBlock() != null && mobGriefing(this.endermini.m_9236_()) && this.endermini.m_217043_().m_188503_(2000) == 0;
    }

    @Override
    public void m_8037_() {
      Level level = this.endermini.m_9236_();
      BlockState carried = this.endermini.getCarriedBlock();
      if (carried == null) {
        return;
      }

      // x and z are floored from a spot in [pos - 1, pos + 1) and y from [pos, pos + 2); for
      // example x = 10.3 with r = 0.9 gives floor(11.1) = 11.
      int x = Mth.m_14107_(this.endermini.m_20185_() - 1.0D + this.endermini.m_217043_().m_188500_() * 2.0D);
      int y = Mth.m_14107_(this.endermini.m_20186_() + this.endermini.m_217043_().m_188500_() * 2.0D);
      int z = Mth.m_14107_(this.endermini.m_20189_() - 1.0D + this.endermini.m_217043_().m_188500_() * 2.0D);
      BlockPos pos = new BlockPos(x, y, z);
      BlockState target = level.m_8055_(pos);
      BlockPos belowPos = pos.m_7495_();
      BlockState below = level.m_8055_(belowPos);
      // Block.m_49931_ adapts the held state to its neighbours at pos, and that adapted state is
      // both tested and placed; the hand is emptied only after a successful placement.
      BlockState updated = Block.m_49931_(carried, level, pos);

      if (this.canPlaceBlock(level, pos, updated, target, below, belowPos)) {
        level.m_7731_(pos, updated, 3);
        this.endermini.setCarriedBlock(null);
      }
    }

    private boolean canPlaceBlock(Level level, BlockPos pos, BlockState carried, BlockState target, BlockState below, BlockPos belowPos) {
      // Requires an m_60795_ spot above a block that is not m_60795_, is not Blocks.f_50752_ and
      // passes m_60838_, a carried state passing m_60710_ there, and no entity other than this mob
      // inside the unit box at pos.
      return target.m_60795_() && !below.m_60795_() && !below.m_60713_(Blocks.f_50752_) && below.m_60838_(level, belowPos) && carried.m_60710_(level, pos) && level.m_45933_(this.endermini, AABB.m_82333_(Vec3.m_82528_(pos))).isEmpty();
    }
  }

  /**
   * Takes a block only while the hand is empty and the game rule allows, on a 1-in-20 roll.
   */
  private static final class TakeBlockGoal extends Goal {

    private final PortedMonsterMob endermini;

    private TakeBlockGoal(PortedMonsterMob endermini) {
      this.endermini = endermini;
    }

    @Override
    public boolean m_8036_() {
      return this.endermini.getCarriedBlock() == null && mobGriefing(this.endermini.m_9236_()) && this.endermini.m_217043_().m_188503_(20) == 0;
    }

    @Override
    public void m_8037_() {
      Level level = this.endermini.m_9236_();
      // Candidates lie within [-2, +2) on x and z and [0, +3) on y of the mob, floored to a block.
      int x = Mth.m_14107_(this.endermini.m_20185_() - 2.0D + this.endermini.m_217043_().m_188500_() * 4.0D);
      int y = Mth.m_14107_(this.endermini.m_20186_() + this.endermini.m_217043_().m_188500_() * 3.0D);
      int z = Mth.m_14107_(this.endermini.m_20189_() - 2.0D + this.endermini.m_217043_().m_188500_() * 4.0D);
      BlockPos pos = new BlockPos(x, y, z);
      BlockState state = level.m_8055_(pos);
      // The ray runs from the centre of the mob's own column at the candidate's height to the
      // candidate's centre, and the block is taken only when the first collider hit is that exact
      // position, so blocks hidden behind others are skipped.
      Vec3 from = new Vec3(Mth.m_14107_(this.endermini.m_20185_()) + 0.5D, y + 0.5D, Mth.m_14107_(this.endermini.m_20189_()) + 0.5D);
      Vec3 to = new Vec3(x + 0.5D, y + 0.5D, z + 0.5D);
      BlockHitResult hit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.endermini));

      if (canCarry(state) && hit.m_6662_() != HitResult.Type.MISS && hit.m_82425_().equals(pos)) {
        this.endermini.setCarriedBlock(state);
        level.m_7471_(pos, false);
      }
    }
  }

  /**
   * Claims MOVE and JUMP for as long as it runs, and calls m_21573_().m_26573_() once on start. It
   * starts only when the current target is a player within 256.0 by m_20280_ who passes
   * shouldAttackPlayer.
   */
  private static final class StareGoal extends Goal {
    private final PortedMonsterMob endermini;

    private StareGoal(PortedMonsterMob endermini) {
      this.endermini = endermini;
      this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
      LivingEntity target = this.endermini.m_5448_();
      return target instanceof Player player && target.m_20280_(this.endermini) <= 256.0D && this.endermini.shouldAttackPlayer(player);
    }

    @Override
    public void m_8056_() {
      this.endermini.m_21573_().m_26573_();
    }
  }

  /**
   * Works in two phases: a pending phase, in which a staring player is watched for five ticks,
   * then the base targeting behaviour with extra teleports layered over it.
   */
  private static final class FindPlayerGoal extends NearestAttackableTargetGoal<Player> {

    private final PortedMonsterMob endermini;
    private final TargetingConditions startAggroTargetConditions;

    private Player pendingTarget;
    private int aggroTime;
    private int teleportTime;

    private FindPlayerGoal(PortedMonsterMob endermini) {
      super(endermini, Player.class, false);
      this.endermini = endermini;
      // The search range comes from this goal's m_7623_, and the predicate admits only players for
      // whom shouldAttackPlayer holds.
      this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(entity -> entity instanceof Player player && endermini.shouldAttackPlayer(player));
    }

    @Override
    public boolean m_8036_() {
      // Finding no staring player leaves pendingTarget null and the goal does not start.
      this.pendingTarget = this.endermini.m_9236_().m_45946_(this.startAggroTargetConditions, this.endermini);
      return this.pendingTarget != null;
    }

    @Override
    public void m_8056_() {
      // aggroTime counts the pending phase: ticks take it to 4, 3, 2, 1, 0, so the player becomes
      // the target on the fifth tick.
      this.aggroTime = 5;
      this.teleportTime = 0;
    }

    @Override
    public void m_8041_() {
      // Clearing pendingTarget first means a later start never resumes a stale pending player.
      this.pendingTarget = null;
      super.m_8041_();
    }

    @Override
    public boolean m_8045_() {
      // While pending, the goal continues only as long as the player keeps staring, turning the
      // mob toward them through m_21391_ with 10-degree limits each tick.
      if (this.pendingTarget != null) {
        if (!this.endermini.shouldAttackPlayer(this.pendingTarget)) {
          return false;
        }

        this.endermini.m_21391_(this.pendingTarget, 10.0F, 10.0F);
        return true;
      }

      return super.m_8045_();
    }

    @Override
    public void m_8037_() {
      if (this.pendingTarget != null) {
        if (--this.aggroTime <= 0) {
          // Promotes the pending player into f_26050_ and only then runs the base start, so the
          // base goal works with this player.
          this.f_26050_ = this.pendingTarget;
          this.pendingTarget = null;
          super.m_8056_();
        }

        return;
      }

      // Teleport reactions are skipped while m_20159_ holds.
      if (this.f_26050_ instanceof Player player && !this.endermini.m_20159_()) {
        if (this.endermini.shouldAttackPlayer(player)) {
          // Below 16.0 by m_20280_ a staring player makes the mob jump away at random; any stare
          // also resets the chase counter.
          if (this.f_26050_.m_20280_(this.endermini) < 16.0D) {
            this.endermini.teleportRandomly();
          }

          this.teleportTime = 0;
        } else if (this.f_26050_.m_20280_(this.endermini) > 256.0D && this.teleportTime++ >= 30 && this.endermini.teleportToEntity(this.f_26050_)) {
          this.teleportTime = 0;
        }
      }

      // The base tick runs on every normal-phase tick after the teleport checks, but never during
      // the pending phase, which returns early.
      super.m_8037_();
    }
  }

  static {
    // Fifteen blocks are added once when the class loads; canCarry checks this set, which the
    // shown code never changes afterwards.
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50440_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50493_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_49992_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_49994_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50111_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50112_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50072_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50073_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50077_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50128_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50129_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50133_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50186_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50195_);
    LEGACY_CARRIABLE_BLOCKS.add(Blocks.f_50134_);
  }
}
