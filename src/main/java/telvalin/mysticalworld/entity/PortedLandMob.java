/*
 * One tamable mob class stands in for many creature kinds: deer, beetle, duck, fennec, frog, owl,
 * four sprouts, hell sprout, lava cat and silkworm. Each behaviour hook checks the kind by
 * comparing the string from entityTypePath with a literal. Every instance registers every goal,
 * and each nested goal tests the kind in its start check, so only the goals for that kind can run.
 * Per-kind state (horns, lava form, fennec anger, silkworm size and leaves eaten) lives in synced
 * data, is saved and loaded through the tag methods, and is written through setters that keep its
 * ranges and the lava speed modifier in step. Beetle, fennec and lava cat share the taming,
 * sitting and healing path in interactTameable, which runs before the base interaction.
 */
package telvalin.mysticalworld.entity;

import java.util.EnumSet;
import java.util.UUID;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.config.MysticalWorldConfig;
import telvalin.mysticalworld.init.ModItems;
import telvalin.mysticalworld.init.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class PortedLandMob extends TamableAnimal implements FlyingAnimal {

    /**
     * Block tag that checkPortedLandSpawnRules requires under the spawn position for both the lava
     * cat and the hell sprout.
     */
    private static final TagKey<Block> SUPPORTS_LAVA_CAT_SPAWN =
            TagKey.m_203882_(Registries.f_256747_, MysticalWorld.id("supports_lava_cat_spawn"));
    /**
     * Starts from a random boolean in m_8097_ and is replaced by the saved "hasHorns" value on
     * load. Only deer read it, to decide the antler drop.
     */
    private static final EntityDataAccessor<Boolean> HAS_HORNS = SynchedEntityData.m_135353_(PortedLandMob.class, EntityDataSerializers.f_135035_);
    //Lava Cat
    private static final EntityDataAccessor<Boolean> IS_LAVA = SynchedEntityData.m_135353_(PortedLandMob.class, EntityDataSerializers.f_135035_);
    /**
     * Only fennecs use this. m_6710_ sets it, and the tick clears it once m_5448_ is null. It
     * picks the fennec's ambient sound and makes m_6573_ return false.
     */
    private static final EntityDataAccessor<Boolean> IS_ANGRY = SynchedEntityData.m_135353_(PortedLandMob.class, EntityDataSerializers.f_135035_);
    //Silkworm
    private static final EntityDataAccessor<Integer> SILKWORM_SIZE = SynchedEntityData.m_135353_(PortedLandMob.class, EntityDataSerializers.f_135028_);
    /**
     * Leaves eaten since the last cocoon drop. growSilkworm derives the cocoon count from it and
     * then resets it to 0.
     */
    private static final EntityDataAccessor<Integer> SILKWORM_LEAVES = SynchedEntityData.m_135353_(PortedLandMob.class, EntityDataSerializers.f_135028_);
    /**
     * Inclusive upper bound for the silkworm size. Reaching it resets the size to 0 and drops
     * cocoons.
     */
    public static final int SILKWORM_MAX_SIZE = 120;
    /**
     * A fixed id lets setLava test for and remove the same modifier instance that it added.
     */
    private static final UUID OBSIDIAN_SPEED_MODIFIER_ID = UUID.fromString("f58f95e9-fb51-4604-a66d-89433c9dd8a5");
    /**
     * MULTIPLY_TOTAL with -0.05 scales speed by 0.95. With no other modifiers, a base of 0.25
     * becomes 0.2375 while the lava cat is out of lava form.
     */
    private static final AttributeModifier OBSIDIAN_SPEED_MODIFIER = new AttributeModifier(OBSIDIAN_SPEED_MODIFIER_ID, "Obsidian form speed debuff", -0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * Grows by 0.25 for each airborne tick and resets to 0 on the ground. getFrogOffGround reads
     * it.
     */
    private float frogOffGround;
    /**
     * Tick count at the last eating sound. It spaces the sounds so they play more than 8 ticks
     * apart.
     */
    private int lastSilkwormEatSound;
    /**
     * Threshold compared with f_146794_ in m_142039_. m_142043_ moves it 0.5 ahead after each owl
     * flap sound.
     */
    private float nextOwlFlap = 1.0F;
    /**
     * Duck wing animation state, advanced once per tick by updateDuckFlapping. The o-prefixed
     * fields hold the previous tick's values.
     */
    public float flap;

    public float flapSpeed;

    public float oFlapSpeed;

    public float oFlap;

    /**
     * Decays by a factor of 0.9 each tick. updateDuckFlapping raises it back to 1 whenever the
     * duck is airborne and out of water.
     */
    public float flapping = 1.0F;

    /**
     * The owl check uses the type parameter directly, because it runs during construction. Only
     * owls replace f_21342_, with a FlyingMoveControl.
     */
    public PortedLandMob(final EntityType<? extends TamableAnimal> entityType, final Level level) {

        super(entityType, level);

        if (isType(entityType, "owl"))
            this.f_21342_ = new FlyingMoveControl(this, 15, false);

    }

    /**
     * Registers the default value of every synced accessor, after the base class registers its
     * own. Every kind gets all five entries, even those it never reads.
     */
    @Override
    protected void m_8097_() {

        super.m_8097_();

        // Each new instance rolls its horns at random. m_7378_ overwrites the roll when saved data
        // has the key.
        this.f_19804_.m_135372_(HAS_HORNS, this.f_19796_.m_188499_());

        //Lava Cat
        this.f_19804_.m_135372_(IS_LAVA, true);

        this.f_19804_.m_135372_(IS_ANGRY, false);

        //Silkworm
        this.f_19804_.m_135372_(SILKWORM_SIZE, 0);

        this.f_19804_.m_135372_(SILKWORM_LEAVES, 0);

    }

    /**
     * Goals for all kinds go into both selectors. Generic goals such as FloatGoal, PanicGoal,
     * BreedGoal, the stroll and the look goals apply to every kind. Each custom subclass refuses
     * to start unless the kind matches, so goals that share a priority number do not compete
     * across kinds.
     */
    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5D));

        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));

        this.f_21345_.m_25352_(2, new TameableSitGoal(this));

        this.f_21345_.m_25352_(3, new SilkwormAttackGoal(this));

        // These three tempt goals differ only in kind string, speed and lure item. The 0.6 lava
        // cat speed is the value that m_8024_ compares exactly.
        this.f_21345_.m_25352_(3, new TameableTemptGoal(this, "fennec", 1.25D, Ingredient.m_43929_(Items.f_42581_)));

        this.f_21345_.m_25352_(3, new TameableTemptGoal(this, "lava_cat", 0.6D, Ingredient.m_43929_(Items.f_42585_)));

        this.f_21345_.m_25352_(3, new TameableTemptGoal(this, "beetle", 1.25D, Ingredient.m_43929_(Items.f_42575_)));

        this.f_21345_.m_25352_(3, new SilkwormTemptGoal(this));

        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));

        this.f_21345_.m_25352_(4, new FrogJumpGoal(this));

        this.f_21345_.m_25352_(4, new OwlFlyGoal(this));

        this.f_21345_.m_25352_(4, new TameableLeapGoal(this));

        this.f_21345_.m_25352_(5, new TameableMeleeGoal(this));

        this.f_21345_.m_25352_(5, new LavaCatAttackGoal(this));

        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        this.f_21345_.m_25352_(5, new DuckRandomSwimmingGoal(this));

        this.f_21345_.m_25352_(6, new TameableFollowOwnerGoal(this));

        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));

        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Target goals: silkworm cannibalism first, then owner defence and retaliation, and last
        // the fennec's prey hunt.
        this.f_21346_.m_25352_(0, new SilkwormTargetGoal(this));

        this.f_21346_.m_25352_(1, new TameableOwnerHurtByTargetGoal(this));

        this.f_21346_.m_25352_(2, new TameableOwnerHurtTargetGoal(this));

        this.f_21346_.m_25352_(3, new TameableHurtByTargetGoal(this));

        this.f_21346_.m_25352_(4, new FennecPreyTargetGoal(this));

    }

    /**
     * Owls get a FlyingPathNavigation set with m_26440_(false) and m_26443_(true). Every other
     * kind keeps the base navigation.
     */
    @Override
    protected PathNavigation m_6037_(final Level level) {

        if (isType(this.m_6095_(), "owl")) {

            final FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
            navigation.m_26440_(false);
            navigation.m_26443_(true);
            return navigation;

        }

        return super.m_6037_(level);

    }

    /**
     * Silkworms return null and so have no offspring. Other kinds create a child of this parent's
     * entity type, so the child keeps the kind.
     */
    @Override
    public AgeableMob m_142606_(final ServerLevel level, final AgeableMob otherParent) {

        if (isSilkworm()) return null;

        final AgeableMob offspring = (AgeableMob) m_6095_().m_20615_(level);

        // Only a tamed lava cat parent passes on its owner id, the tamed flag and its current lava
        // or obsidian form. Children of other kinds start untamed.
        if (offspring instanceof PortedLandMob child && (isLavaCat() && m_21824_())) {

            child.m_21816_(m_21805_());

            child.m_7105_(true);

            child.setLava(isLava());

        }

        return offspring;

    }

    /**
     * The first matching kind decides which item counts as food, and the base rule applies only if
     * no kind matches. The sprout entries return false while the ModItems holder is null, so the
     * get call never runs on an unset holder.
     */
    @Override
    public boolean m_6898_(final ItemStack stack) {

        if (isBeetle()) return stack.m_150930_(Items.f_42575_);
        if (isDeer()) return stack.m_150930_(Items.f_42405_);
        if (isFrog()) return stack.m_150930_(Items.f_41952_);
        if (isFennec()) return stack.m_150930_(Items.f_42581_);
        if (isDuck()) return isSeed(stack);
        if (isHellSprout()) return ModItems.COOKED_AUBERGINE != null && stack.m_150930_(ModItems.COOKED_AUBERGINE.get());
        if (isSprout()) return ModItems.AUBERGINE != null && stack.m_150930_(ModItems.AUBERGINE.get());
        if (isLavaCat()) return stack.m_150930_(Items.f_42593_);
        if (isOwl()) return isOwlFood(stack);
        if (isSilkworm()) return stack.m_204117_(ItemTags.f_13143_);

        return super.m_6898_(stack);

    }

    /**
     * Lava cats skip the base rule entirely. Both cats must be tamed and both must pass m_27593_,
     * and a cat cannot pair with itself.
     */
    @Override
    public boolean m_7848_(final Animal otherAnimal) {

        if (isLavaCat()) return otherAnimal != this
                && otherAnimal instanceof PortedLandMob other
                && (other.isLavaCat()
                && m_21824_()
                && other.m_21824_()
                && m_27593_()
                && other.m_27593_());

        // Every kind shares this class, so the base same-class rule alone would let two kinds mate.
        return otherAnimal.m_6095_() == m_6095_() && super.m_7848_(otherAnimal);

    }

    /**
     * Kind-specific item uses come first, then the shared taming path, and only a PASS from that
     * path reaches the base interaction.
     */
    @Override
    public InteractionResult m_6071_(final Player player, final InteractionHand hand) {

        final ItemStack stack = player.m_21120_(hand);

        // Feeding a silkworm from the ItemTags.f_13143_ tag changes state only on the server, and
        // creative players (m_7500_) keep the item. Both sides return the same m_19078_ result,
        // driven by the client flag.
        if (isSilkworm() && stack.m_204117_(ItemTags.f_13143_)) {

            if (!m_9236_().f_46443_) {

                if (!player.m_7500_()) stack.m_41774_(1);

                eatSilkwormLeaves();

            }

            return InteractionResult.m_19078_(m_9236_().f_46443_);

        }

        // Two items switch the lava cat's form directly: f_42447_ turns lava form off and f_42448_
        // turns it on. The change is made on the server only.
        if (isLavaCat() && stack.m_150930_(Items.f_42447_)) {

            if (!m_9236_().f_46443_) setLava(false);

            return InteractionResult.m_19078_(m_9236_().f_46443_);

        }

        if (isLavaCat() && stack.m_150930_(Items.f_42448_)) {

            if (!m_9236_().f_46443_) setLava(true);

            return InteractionResult.m_19078_(m_9236_().f_46443_);

        }
        // For kinds outside isTameablePorted this returns PASS at once.
        final InteractionResult tameableResult = interactTameable(player, stack);

        if (tameableResult != InteractionResult.PASS) return tameableResult;

        return super.m_6071_(player, hand);

    }

    /**
     * The base tick runs first, then each kind's block in turn. The server-only blocks check the
     * client flag themselves.
     */
    @Override
    public void m_8119_() {

        super.m_8119_();

        if (isLavaCat()) {

            m_20095_();

            // m_20069_ forces obsidian form. The sizzle plays only on the tick the cat actually
            // leaves lava form, so a cat already in obsidian form stays quiet.
            if (m_20069_()) {

                if (isLava()) m_5496_(ModSounds.LAVA_CAT_SIZZLE.get(), 0.7F, 1F);
                setLava(false);

            } else if (this.m_20077_()) {

                // m_20077_ restores lava form. The last branch runs only if neither earlier
                // condition held and adds a quieter sizzle about one tick in 20.
                setLava(true);

            } else if (isLava() && this.m_20071_() && m_9236_().m_45527_(m_20183_())) {

                if (this.f_19796_.m_188503_(20) == 0) m_5496_(ModSounds.LAVA_CAT_SIZZLE.get(), 0.2F, 0.5F);

            }

        }

        if (isDeer()) m_146922_(f_20885_);

        if (isFrog()) {

            // A frog on the ground calls m_6135_ whenever its horizontal speed on either axis
            // exceeds 0.05.
            if (m_20096_() && (Math.abs(m_20184_().f_82479_) > 0.05D || Math.abs(m_20184_().f_82481_) > 0.05D)) {

                m_6135_();

            }

            // Four airborne ticks bring the counter to 1.0, and getFrogOffGround caps its result
            // at that value.
            if (m_20096_()) frogOffGround = 0;

            else frogOffGround += 0.25F;

        }

        if (isDuck()) {

            updateDuckFlapping();

            // While falling, Y velocity is scaled by 0.6 each tick, so -0.5 becomes -0.3. The same
            // damping runs for owls below.
            if (!m_20096_() && m_20184_().f_82480_ < 0.0D) m_20256_(m_20184_().m_82542_(1.0D, 0.6, 1.0D));

        }

        if (isOwl() && !m_20096_() && m_20184_().f_82480_ < 0.0D) m_20256_(m_20184_().m_82542_(1.0D, 0.6, 1.0D));

        // About one tick in 120 in water, with pitch randomised between 0.9 and 1.1.
        if (isDuck() && m_20069_() && this.f_19796_.m_188503_(120) == 0)
            m_5496_(ModSounds.DUCK_SWIM.get(), 0.4F, 0.9F + this.f_19796_.m_188501_() * 0.2F);

        if (isHellSprout()) {

            // Particles are spawned on the client only. Nether wart is planted only on the server.
            if (m_9236_().f_46443_) spawnHellSproutParticles();
            else tryPlantNetherWart();

        }

        //Silkworm
        if (isSilkworm() && !m_9236_().f_46443_) {

            // Adds one size step when the roll against the configured bound comes up 0, so a bound
            // of 1 grows the silkworm every server tick.
            if (f_19796_.m_188503_(MysticalWorldConfig.silkwormGrowthChance()) == 0) growSilkworm(1);

        }

        // Anger is cleared on the server once the fennec has no target, which restores its idle
        // sound and lets m_6573_ succeed again.
        if (isFennec() && !m_9236_().f_46443_ && m_5448_() == null) if (isAngry()) setAngry(false);

    }

    /**
     * For a lava cat, m_20260_ and m_6858_ follow the exact wanted speed of the move control. A
     * speed of 0.6 matches the lava cat tempt goal. Any other speed, or no active move, clears
     * both.
     */
    @Override
    protected void m_8024_() {

        super.m_8024_();

        if (isLavaCat()) {

            if (this.m_21566_().m_24995_()) {

                final double speed = this.m_21566_().m_24999_();
                m_20260_(speed == 0.6D);
                m_6858_(speed == 1.33D);

            } else {

                m_20260_(false);
                m_6858_(false);

            }

        }

    }

    /**
     * While m_6162_ is true, the value returned is m_20206_ instead of the base result.
     */
    @Override
    public float m_6431_(final Pose pose, final EntityDimensions dimensions) {

        return this.m_6162_() ? this.m_20206_() : super.m_6431_(pose, dimensions);

    }

    /**
     * These five kinds return false here without calling the base method. Deer, beetle, fennec and
     * sprouts keep the base behaviour.
     */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {

        if (isFrog() || isDuck() || isLavaCat() || isSilkworm() || isOwl()) return false;

        return super.m_142535_(fallDistance, multiplier, source);

    }

    /**
     * Owls skip m_7840_ entirely. Every other kind goes through the base method.
     */
    @Override
    protected void m_7840_(final double y, final boolean onGround, final BlockState state, final BlockPos pos) {

        if (!isOwl()) super.m_7840_(y, onGround, state, pos);

    }

    /**
     * The order of steps matters here: the fire-tag immunity, the fennec reduction, the sit reset,
     * the lava cat checks, and last the base call with the adjusted amount.
     */
    @Override
    public boolean m_6469_(final DamageSource source, final float amount) {

        if (isLavaCat() && source.m_269533_(DamageTypeTags.f_268745_)) return false;

        float finalAmount = amount;
        // The reduction applies only when the source has a non-player m_7639_ and lies outside tag
        // f_268524_. 6 becomes (6+1)*0.5 = 3.5, and 1 stays 1.
        if (isFennec()) if (source.m_7639_() != null) if (!(source.m_7639_() instanceof Player)) if (!source.m_269533_(DamageTypeTags.f_268524_)) finalAmount = (amount + 1F) * 0.5F;

        // This runs before the lava cat immunity checks below, so the sit flag is cleared even by
        // hits that then return false. The fire check at the top returns earlier and is the one case
        // that leaves the flag alone.
        if (isTameablePorted()) m_21839_(false);

        if (isLavaCat()) {

            // Two damage types are rejected outright. The half-damage rule for obsidian form uses
            // the original amount, outside tag f_268630_, so 8 becomes 4.
            if (source.m_276093_(DamageTypes.f_268493_)) return false;
            if (source.m_276093_(DamageTypes.f_268526_)) return false;
            if (!isLava()) if (!source.m_269533_(DamageTypeTags.f_268630_)) finalAmount = amount * 0.5F;
            // A tamed lava cat ignores hits whose m_7639_ is its own owner, unless that owner's
            // m_6144_ is true.
            if (this.m_21824_()) if (source.m_7639_() != null) if (source.m_7639_() == this.m_269323_()) if (!source.m_7639_().m_6144_()) return false;

        }

        return super.m_6469_(source, finalAmount);

    }

    /**
     * Lava cats refuse the two MobEffects entries checked here. Other effects, and all other
     * kinds, go to the base check.
     */
    @Override
    public boolean m_7301_(final MobEffectInstance effect) {

        if (isLavaCat()) if (effect.m_19544_() == MobEffects.f_19614_) return false;
        if (isLavaCat()) if (effect.m_19544_() == MobEffects.f_19615_) return false;

        return super.m_7301_(effect);

    }

    /**
     * The base drops come first. Deer drop antlers only with horns and a registered holder. Lava
     * cats always drop f_42594_, and in lava form they also drop f_41999_ with chance 0.7.
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {

        super.m_7472_(source, looting, recentlyHit);

        if (isDeer() && hasHorns()) if (ModItems.ANTLERS != null) this.m_19998_(ModItems.ANTLERS.get());

        if (isLavaCat()) {

            this.m_19998_(Items.f_42594_);

            if (isLava() && this.f_19796_.m_188501_() < 0.7F) this.m_19998_(Items.f_41999_);

        }

    }

    /**
     * Lava cats and hell sprouts spawn only on top of a block in SUPPORTS_LAVA_CAT_SPAWN. All
     * other kinds use m_217057_.
     */
    public static boolean checkPortedLandSpawnRules(final EntityType<PortedLandMob> type,
                                                    final ServerLevelAccessor level,
                                                    final MobSpawnType reason,
                                                    final BlockPos pos,
                                                    final RandomSource random) {

        final String path = EntityType.m_20613_(type).m_135815_();

        if ("lava_cat".equals(path) || "hell_sprout".equals(path)) return level.m_8055_(pos.m_7495_()).m_204336_(SUPPORTS_LAVA_CAT_SPAWN);

        return m_217057_(type, level, reason, pos, random);

    }

    /**
     * An owl may spawn above leaves, either of two blocks, a RotatedPillarBlock in tag f_13106_,
     * or a m_60795_ block when m_46803_ at the position is above 8.
     */
    public static boolean checkOwlSpawnRules(final EntityType<PortedLandMob> type,
                                             final ServerLevelAccessor level,
                                             final MobSpawnType reason,
                                             final BlockPos pos,
                                             final RandomSource random) {

        final BlockState below = level.m_8055_(pos.m_7495_());

        return below.m_60734_() instanceof LeavesBlock
                || below.m_60713_(Blocks.f_50034_)
                || below.m_60713_(Blocks.f_50440_)
                || (below.m_60734_() instanceof RotatedPillarBlock && below.m_204336_(BlockTags.f_13106_))
                || (below.m_60795_() && level.m_46803_(pos) > 8);

    }

    /**
     * The base target is set first. A fennec becomes angry only with a non-null target while
     * untamed, so a tamed fennec never turns angry through this method.
     */
    @Override
    public void m_6710_(final LivingEntity target) {

        super.m_6710_(target);
        if (isFennec()) setAngry(target != null && !m_21824_());

    }

    @Override
    public boolean m_7327_(final Entity entity) {

        // Silkworm against silkworm: an attack on a larger one is refused, while an equal size is
        // allowed. The blow deals Float.MAX_VALUE damage, and each successful one adds one size
        // step.
        if (isSilkworm() && entity instanceof PortedLandMob other && other.isSilkworm()) {

            if (other.getSilkwormSize() > getSilkwormSize()) return false;

            final boolean result = entity.m_6469_(this.m_269291_().m_269333_(this), Float.MAX_VALUE);

            if (result) growSilkworm(1);
            return result;

        }

        if (isFennec()) {

            // Fennec bites deal the attacker's f_22281_ attribute as damage. m_19970_ and the bite
            // sound happen only when the damage lands.
            final boolean result = entity.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
            if (result) {

                m_19970_(this, entity);
                m_5496_(ModSounds.FENNEC_BITE.get(), 1.0F, 1.0F);

            }

            return result;

        }

        if (isLavaCat()) {

            // Lava form sets the target alight for 5 before the blow, whether or not the blow
            // lands, and deals 3. Obsidian form deals 6 with no fire.
            if (isLava()) entity.m_20254_(5);

            return entity.m_6469_(this.m_269291_().m_269333_(this), isLava() ? 3.0F : 6.0F);

        }

        return super.m_7327_(entity);

    }

    /**
     * Only fennecs adjust attributes here. Health is 20 when tamed and 10 when not, attack is 5
     * either way, and taming also sets current health to 20.
     */
    @Override
    public void m_7105_(final boolean tamed) {

        super.m_7105_(tamed);
        if (isFennec()) {

            if (this.m_21051_(Attributes.f_22276_) != null) this.m_21051_(Attributes.f_22276_).m_22100_(tamed ? 20.0D : 10.0D);
            if (this.m_21051_(Attributes.f_22281_) != null) this.m_21051_(Attributes.f_22281_).m_22100_(5.0D);
            if (tamed) m_21153_(20.0F);

        }

    }

    @Override
    public void m_20254_(final int seconds) {

        // Lava cats ignore this call completely, including when another lava cat's attack tries to
        // set them alight.
        if (!isLavaCat()) super.m_20254_(seconds);

    }

    /**
     * Sprouts speak one time in 45 and hell sprouts one time in 14. A null result means silence
     * for that call.
     */
    @Override
    protected SoundEvent m_7515_() {

        if (isSprout() || isHellSprout()) {

            final int chance = isHellSprout() ? 14 : 45;
            return this.f_19796_.m_188503_(chance) == 0 ? ModSounds.SPROUT_AMBIENT.get() : null;

        }

        if (isFennec()) return isAngry() ? ModSounds.FENNEC_AGGRO.get() : ModSounds.FENNEC_IDLE.get();

        // Untamed lava cats are silent. Those passing m_27593_ purr, and the rest play the purreow
        // one time in 4 and the normal ambient sound otherwise.
        if (isLavaCat()) {

            if (!m_21824_()) return null;
            if (m_27593_()) return ModSounds.LAVA_CAT_PURR.get();
            return this.f_19796_.m_188503_(4) == 0 ? ModSounds.LAVA_CAT_PURREOW.get() : ModSounds.LAVA_CAT_AMBIENT.get();

        }

        if (isSilkworm()) return ModSounds.SILKWORM_AMBIENT.get();

        return super.m_7515_();

    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {

        if (isFennec()) return ModSounds.FENNEC_BARK.get();
        if (isLavaCat()) return ModSounds.LAVA_CAT_HURT.get();
        if (isSilkworm()) return ModSounds.SILKWORM_HURT.get();

        return super.m_7975_(damageSource);

    }

    @Override
    protected SoundEvent m_5592_() {

        if (isFennec()) return ModSounds.FENNEC_DEATH.get();
        if (isLavaCat()) return ModSounds.LAVA_CAT_DEATH.get();
        if (isSilkworm()) return ModSounds.SILKWORM_DEATH.get();

        return super.m_5592_();

    }

    /**
     * Lava cats ignore the player distance: they may despawn only when untamed and older than 2400
     * ticks by f_19797_.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {

        if (isLavaCat()) return !m_21824_() && this.f_19797_ > 2400;

        return super.m_6785_(distanceToClosestPlayer);

    }

    @Override
    public boolean m_6573_(Player player) {

        if (isFennec()) if (isAngry()) return false;
        return super.m_6573_(player);

    }

    /**
     * For fennecs the base rule is replaced entirely. The fennec refuses creepers, ghasts, fennecs
     * of the same owner, players that the owner's m_7099_ rejects, and horses with m_30614_. Any
     * other target is allowed.
     */
    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {

        if (isFennec()) {

            if (target instanceof Creeper) return false;
            if (target instanceof Ghast) return false;
            if (target instanceof PortedLandMob other) if (other.isFennec() && other.m_21824_() && other.m_269323_() == owner) return false;
            if (target instanceof Player player && owner instanceof Player ownerPlayer) if (!ownerPlayer.m_7099_(player)) return false;
            if (target instanceof AbstractHorse horse && horse.m_30614_()) return false;
            return true;

        }

        return super.m_7757_(target, owner);

    }

    @Override
    public Component m_7755_() {

        // A lava cat without a custom name shows a different translation key for lava and obsidian
        // form.
        if (isLavaCat() && m_7770_() == null) return Component.m_237115_(isLava() ? "mysticalworld.entity.lava_cat" : "mysticalworld.entity.obsidian_cat");

        return super.m_7755_();

    }

    @Override
    protected SoundEvent m_5501_() {

        return isDuck() ? ModSounds.DUCK_SWIM.get() : super.m_5501_();

    }

    /**
     * Every kind writes all keys. The silkworm size goes under both "silkwormSize" and "Size", so
     * a reader that knows either key finds it.
     */
    @Override
    public void m_7380_(CompoundTag tag) {

        super.m_7380_(tag);

        tag.m_128379_("hasHorns", hasHorns());

        //Lava Cat
        tag.m_128379_("isLava", isLava());

        //Silkworm
        tag.m_128405_("silkwormSize", getSilkwormSize());
        tag.m_128405_("Size", getSilkwormSize());
        tag.m_128405_("Leaves", getSilkwormLeavesConsumed());

    }

    /**
     * Load goes through the setters, so the size clamp and the lava speed modifier are applied
     * again. A missing key leaves the default from m_8097_: random horns and lava form.
     */
    @Override
    public void m_7378_(CompoundTag tag) {

        super.m_7378_(tag);

        if (tag.m_128441_("hasHorns")) setHasHorns(tag.m_128471_("hasHorns"));

        //Lava Cat
        if (tag.m_128441_("isLava")) setLava(tag.m_128471_("isLava"));

        //Silkworm
        if (tag.m_128441_("silkwormSize")) setSilkwormSize(tag.m_128451_("silkwormSize"));
        else if (tag.m_128441_("Size")) setSilkwormSize(tag.m_128451_("Size"));
        if (tag.m_128441_("Leaves")) setSilkwormLeavesConsumed(tag.m_128451_("Leaves"));

    }

    public boolean hasHorns() {

        return this.f_19804_.m_135370_(HAS_HORNS);

    }

    public void setHasHorns(final boolean hasHorns) {

        this.f_19804_.m_135381_(HAS_HORNS, hasHorns);

    }

    public boolean isLava() {

        return this.f_19804_.m_135370_(IS_LAVA);

    }

    public boolean isAngry() {

        return this.f_19804_.m_135370_(IS_ANGRY);

    }

    public void setAngry(final boolean angry) {

        this.f_19804_.m_135381_(IS_ANGRY, angry);

    }

    /**
     * The modifier is present exactly when the cat is out of lava form. Checking for it before
     * adding or removing keeps a single copy. Without the speed attribute, only the flag changes.
     */
    public void setLava(final boolean lava) {

        this.f_19804_.m_135381_(IS_LAVA, lava);

        final AttributeInstance speed = m_21051_(Attributes.f_22279_);
        if (speed != null) {

            if (lava && speed.m_22109_(OBSIDIAN_SPEED_MODIFIER))
                speed.m_22130_(OBSIDIAN_SPEED_MODIFIER);

            else if (!lava && !speed.m_22109_(OBSIDIAN_SPEED_MODIFIER))
                speed.m_22118_(OBSIDIAN_SPEED_MODIFIER);

        }

    }

    public int getSilkwormSize() {

        return this.f_19804_.m_135370_(SILKWORM_SIZE);

    }

    /**
     * Clamps to 0 through SILKWORM_MAX_SIZE, so 130 becomes 120 and -5 becomes 0.
     */
    public void setSilkwormSize(final int size) {

        this.f_19804_.m_135381_(SILKWORM_SIZE, Math.max(0, Math.min(SILKWORM_MAX_SIZE, size)));

    }

    public int getSilkwormLeavesConsumed() {

        return this.f_19804_.m_135370_(SILKWORM_LEAVES);

    }

    /**
     * Clamps only from below. There is no upper limit on leaves eaten.
     */
    public void setSilkwormLeavesConsumed(final int amount) {

        this.f_19804_.m_135381_(SILKWORM_LEAVES, Math.max(0, amount));

    }

    /**
     * Babies (m_6162_) never grow. Each unit either adds one to the size or, when the size is
     * already at the maximum, resets it to 0 and drops cocoons. Growing by 3 from 119 goes to 120,
     * then resets and drops, then ends at 1.
     */
    public void growSilkworm(final int amount) {

        if (m_6162_()) return;

        for (int i = 0; i < amount; i++) {

            if (getSilkwormSize() >= SILKWORM_MAX_SIZE) {

                setSilkwormSize(0);

                if (!m_9236_().f_46443_) {

                    // The cocoon count comes from the leaves eaten since the last drop. With 24
                    // leaves, 24 / 8 = 3, nextInt(3) rolls 0 to 2 and the max with 1 turns that
                    // into 1 or 2 cocoons. Fewer than 16 leaves give a bound of 1 and exactly one
                    // cocoon. A bound above 6 can roll 6 or more, which the min cuts to 5.
                    final int bound = Math.max(getSilkwormLeavesConsumed() / 8, 1);

                    final int quantity = Math.max(1, Math.min(5, f_19796_.m_188503_(bound)));
                    // Cocoons drop at the entity's own height with no offset. The leaves counter
                    // resets only after that drop, and only on the server.
                    this.m_5552_(new ItemStack(ModItems.SILK_COCOON.get(), quantity), 0.0F);
                    setSilkwormLeavesConsumed(0);
                    m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), ModSounds.SILKWORM_PLOP.get(), SoundSource.NEUTRAL, 0.5F, 1.2F + f_19796_.m_188501_() - 0.5F);

                }

            } else setSilkwormSize(getSilkwormSize() + 1);

        }

    }

    /**
     * One leaf adds one leaf to the counter, 1 to 3 size steps and 1 health. The sound is skipped
     * unless more than 8 ticks have passed since the last one.
     */
    private void eatSilkwormLeaves() {

        setSilkwormLeavesConsumed(getSilkwormLeavesConsumed() + 1);
        growSilkworm(1 + this.f_19796_.m_188503_(3));
        m_5634_(1.0F);

        if (this.f_19797_ - this.lastSilkwormEatSound > 8) {

            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), ModSounds.SILKWORM_EAT.get(), SoundSource.NEUTRAL, 0.5F, 1.2F + f_19796_.m_188501_() * 0.02F);
            lastSilkwormEatSound = f_19797_;

        }

    }

    /**
     * flapSpeed rises by 1.2 per airborne tick and falls by 0.3 per grounded tick, clamped to 0
     * through 1. While airborne out of water, flapping is reset to 1 and then decays to 0.9, so
     * flap advances by 1.8 per tick.
     */
    private void updateDuckFlapping() {

        oFlap = flap;
        oFlapSpeed = flapSpeed;
        flapSpeed = Mth.m_14036_(flapSpeed + (m_20096_() ? -1.0F : 4.0F) * 0.3F, 0.0F, 1.0F);

        if (!m_20069_() && !m_20096_() && flapping < 1.0f) flapping = 1.0f;
        flapping *= 0.9f;

        flap += flapping * 2.0F;

    }

    /**
     * Blends the counter toward the next tick for smooth rendering. With 0.5 stored and a partial
     * tick of 0.4 it gives 0.6, capped at 1. On the ground it is always 0.
     */
    public float getFrogOffGround(final float partialTick) {

        if (m_20096_()) return 0F;

        return Math.min(1F, frogOffGround + 0.25F * partialTick);

    }

    /**
     * Each kind check recomputes the registry path string and compares it with a literal. Nothing
     * is cached.
     */
    public boolean isDeer() {

        return entityTypePath().equals("deer");
    }

    public boolean isBeetle() {

        return entityTypePath().equals("beetle");
    }

    public boolean isDuck() {

        return entityTypePath().equals("duck");
    }

    public boolean isFennec() {

        return entityTypePath().equals("fennec");
    }

    public boolean isFrog() {

        return entityTypePath().equals("frog");
    }

    public boolean isHellSprout() {

        return entityTypePath().equals("hell_sprout");
    }

    public boolean isLavaCat() {

        return entityTypePath().equals("lava_cat");
    }

    public boolean isOwl() {

        return entityTypePath().equals("owl");
    }

    public boolean isSilkworm() {

        return entityTypePath().equals("silkworm");
    }

    /**
     * Four sprout variants share every sprout rule.
     */
    public boolean isSprout() {

        final String path = entityTypePath();

        return path.equals("green_sprout")
                || path.equals("tan_sprout")
                || path.equals("red_sprout")
                || path.equals("purple_sprout");
    }

    /**
     * Gates the shared taming path, sitting, following the owner, the owner-defence targets and
     * the sit reset on damage.
     */
    public boolean isTameablePorted() {

        return isBeetle() || isFennec() || isLavaCat();

    }

    /**
     * Owls report true only while not on the ground.
     */
    @Override
    public boolean m_29443_() {

        return isOwl() && !m_20096_();

    }

    private boolean isSeed(final ItemStack stack) {

        return stack.m_150930_(Items.f_42404_)
                || stack.m_150930_(Items.f_42578_)
                || stack.m_150930_(Items.f_42577_)
                || stack.m_150930_(Items.f_42733_)
                || stack.m_150930_(Items.f_271133_)
                || stack.m_150930_(Items.f_276594_);

    }

    private boolean isOwlFood(final ItemStack stack) {

        return stack.m_150930_(Items.f_42581_)
                || stack.m_150930_(Items.f_42697_)
                || stack.m_150930_(Items.f_42579_)
                || stack.m_150930_(Items.f_42485_)
                || stack.m_150930_(Items.f_42658_)
                || stack.m_150930_(Items.f_42526_)
                || stack.m_150930_(Items.f_42527_);

    }

    /**
     * Runs on about one client tick in 5. It picks one of two particle types and places it within
     * the body width and height, with an upward drift of up to 0.03.
     */
    private void spawnHellSproutParticles() {

        if (this.f_19796_.m_188503_(5) != 0) return;

        m_9236_().m_7106_(this.f_19796_.m_188499_() ? ParticleTypes.f_123744_ : ParticleTypes.f_123762_,
                m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * m_20205_(),
                m_20186_() + this.f_19796_.m_188500_() * m_20206_(),
                m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * m_20205_(),
                0.0D,
                this.f_19796_.m_188500_() * 0.03D,
                0.0D);

    }

    /**
     * The guards run cheapest first: adults only, on the ground, one tick in 20, a growChance of 0
     * disables planting, then a one-in-growChance roll. The wart gets a random
     * NetherWartBlock.f_54967_ value from 0 to 3.
     */
    private void tryPlantNetherWart() {

        final int growChance = MysticalWorldConfig.hellSproutGrowChance();

        if (m_6162_()) return;
        if (!m_20096_()) return;
        if (this.f_19797_ % 20 != 0) return;
        if (growChance == 0) return;
        if (this.f_19796_.m_188503_(growChance) != 0) return;

        final BlockPos pos = m_20183_();
        // Planting needs a m_60795_ block at the mob's position and f_50135_ directly below it. It
        // is placed with flag 3.
        if (m_9236_().m_8055_(pos).m_60795_() && m_9236_().m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50135_))
            m_9236_().m_7731_(pos, Blocks.f_50200_.m_49966_().m_61124_(NetherWartBlock.f_54967_, this.f_19796_.m_188503_(4)), 3);

    }

    private InteractionResult interactTameable(final Player player, final ItemStack stack) {

        if (!isTameablePorted()) return InteractionResult.PASS;

        // The client only predicts the outcome: CONSUME for the owner, for any tamed mob or for a
        // taming item. All state changes happen on the server.
        if (m_9236_().f_46443_) {

            final boolean canInteract = m_21830_(player) || m_21824_() || isTamingItem(stack);
            return canInteract ? InteractionResult.CONSUME : InteractionResult.PASS;

        }

        if (m_21824_()) {

            // For a tamed mob the order is fixed. The shoulder attempt comes first, then healing
            // when hurt, then food it can fall in love with, then the owner toggling sit. Other
            // feeding at full health falls through to the sit toggle.
            if (tryPutBeetleOnShoulder(player, stack)) return InteractionResult.SUCCESS;

            if (m_6898_(stack) && m_21223_() < m_21233_()) {

                if (!player.m_7500_()) stack.m_41774_(1);

                healFromFood(stack);
                return InteractionResult.SUCCESS;

            }

            // Passing lets the base interaction put the mob in love, so owners can breed it.
            if (m_6898_(stack) && m_5957_()) return InteractionResult.PASS;

            if (m_21830_(player)) {

                // The owner toggles sitting. Jumping is cleared, navigation stops and the target
                // is dropped, so a mob ordered to sit does not keep chasing.
                m_21839_(!m_21827_());
                this.f_20899_ = false;
                this.f_21344_.m_26573_();
                m_6710_(null);
                return InteractionResult.SUCCESS;

            }

            return InteractionResult.PASS;

        }

        // An untamed mob eats the taming item even when taming fails. One attempt in 3 succeeds
        // and leaves the mob tamed and sitting with entity event 7. Failure broadcasts event 6.
        if (isTamingItem(stack)) {

            if (!player.m_7500_()) stack.m_41774_(1);

            if (this.f_19796_.m_188503_(3) == 0) {

                m_21828_(player);
                this.f_21344_.m_26573_();
                m_6710_(null);
                m_21839_(true);
                m_9236_().m_7605_(this, (byte) 7);

            } else m_9236_().m_7605_(this, (byte) 6);

            return InteractionResult.SUCCESS;

        }

        return InteractionResult.PASS;

    }

    /**
     * Only the beetle's owner, holding an empty stack with m_6047_ true on a ServerPlayer, gets
     * past the checks. After that it returns true even when the shoulder is taken, so
     * interactTameable stops there with SUCCESS.
     */
    private boolean tryPutBeetleOnShoulder(final Player player, final ItemStack stack) {

        if (!isBeetle()) return false;
        if (!m_21830_(player)) return false;
        if (!stack.m_41619_()) return false;
        if (!player.m_6047_()) return false;
        if (!(player instanceof ServerPlayer serverPlayer)) return false;

        // Sit and m_20260_ are cleared before m_20240_, so the stored tag carries them unset. The
        // id key is added so the shoulder data names this kind.
        m_21839_(false);
        m_20260_(false);

        final CompoundTag shoulderTag = new CompoundTag();
        m_20240_(shoulderTag);
        shoulderTag.m_128359_("id", EntityType.m_20613_(this.m_6095_()).toString());

        // The entity is removed only when m_36360_ accepts the tag. Otherwise the
        // occupied-shoulder message is shown.
        if (serverPlayer.m_36360_(shoulderTag)) m_146870_();
        else player.m_5661_(Component.m_237115_("message.shoulder.occupied"), true);

        return true;

    }

    /**
     * && binds tighter than ||, so each item counts only for its own kind. The beetle and fennec
     * taming items differ from their tempt items, while the lava cat uses f_42585_ for both.
     */
    private boolean isTamingItem(final ItemStack stack) {

        final Item item = stack.m_41720_();

        return isBeetle() && item == Items.f_42578_ || isFennec() && item == Items.f_42410_ || isLavaCat() && item == Items.f_42585_;

    }

    /**
     * Lava cats always heal 2. Other kinds heal by the food's m_38744_ value, or 2 when the item
     * has no food properties.
     */
    private void healFromFood(final ItemStack stack) {

        if (isLavaCat()) {

            m_5634_(2.0F);
            return;

        }

        final FoodProperties food = stack.m_41720_().m_41473_();
        m_5634_(food == null ? 2.0F : food.m_38744_());

    }

    /**
     * Silkworm steps use a pitch between 0.8 and 1.8, and owls play a fixed step sound. Other
     * kinds use the base step sound.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {

        if (isSilkworm()) {

            m_5496_(ModSounds.SILKWORM_STEP.get(), 0.15F, 1.3F + this.f_19796_.m_188501_() - 0.5F);
            return;

        }

        if (isOwl()) {

            m_5496_(SoundEvents.f_12226_, 0.15F, 1.0F);
            return;

        }

        super.m_7355_(pos, state);

    }

    /**
     * Ducks replace the base fluid handling: they rise by 0.039 per call when m_26576_ is true and
     * by 0.2 otherwise.
     */
    @Override
    protected void m_203347_(TagKey<Fluid> fluidTag) {

        if (isDuck()) {

            this.m_20256_(this.m_20184_().m_82520_(0.0D, this.m_21573_().m_26576_() ? 0.039D : 0.2D, 0.0D));
            return;

        }

        super.m_203347_(fluidTag);

    }

    /**
     * Each owl flap sound sets the next threshold 0.5 ahead of f_146794_. m_142039_ then stays
     * false until f_146794_ passes it.
     */
    @Override
    protected void m_142043_() {

        if (isOwl()) {

            m_5496_(SoundEvents.f_12191_, 0.15F, 1.0F);
            nextOwlFlap = this.f_146794_ + 0.5F;
            return;

        }

        super.m_142043_();

    }

    @Override
    protected boolean m_142039_() {

        return isOwl() ? this.f_146794_ > nextOwlFlap : super.m_142039_();

    }

    /**
     * Owls push only players. Contact with any other entity is ignored.
     */
    @Override
    protected void m_7324_(Entity entity) {

        if (isOwl() && !(entity instanceof Player)) return;
        super.m_7324_(entity);

    }

    /**
     * Silkworms and sprouts return 0.2, fennecs and hell sprouts 0.3, lava cats 0.4. Every other
     * kind uses the base value.
     */
    @Override
    protected float m_6121_() {

        if (isSilkworm() || isSprout()) return 0.2F;
        if (isFennec() || isHellSprout()) return 0.3F;
        if (isLavaCat()) return 0.4F;

        return super.m_6121_();

    }

    /**
     * Silkworm pitch is uniform between 0.8 and 1.8. Owl pitch is the difference of two rolls
     * scaled by 0.2, spanning 0.8 to 1.2 and peaking at 1.0.
     */
    @Override
    public float m_6100_() {

        if (isSilkworm()) return 1.3F + this.f_19796_.m_188501_() - 0.5F;

        if (isOwl()) return ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F) + 1.0F;

        return super.m_6100_();

    }

    @Override
    public SoundSource m_5720_() {

        return isOwl() ? SoundSource.NEUTRAL : super.m_5720_();

    }

    @Override
    public MobType m_6336_() {

        return isSilkworm() ? MobType.f_21642_ : super.m_6336_();

    }

    /**
     * A null path is swapped for a non-null string, so the equals calls in the kind checks always
     * have a receiver.
     */
    private String entityTypePath() {

        final EntityType<?> type = m_6095_();

        final String key = EntityType.m_20613_(type).m_135815_();

        return key == null ? "" : key;

    }

    /**
     * Static, so the constructor can call it before the instance is set up. Calling equals on the
     * literal gives false for a null key.
     */
    private static boolean isType(final EntityType<?> type, final String path) {

        final String key = EntityType.m_20613_(type).m_135815_();
        return path.equals(key);

    }

    /**
     * Only frogs use this goal. It claims the JUMP flag while launching a random hop.
     */
    private static final class FrogJumpGoal extends Goal {

        private final PortedLandMob frog;

        private FrogJumpGoal(final PortedLandMob frog) {

            this.frog = frog;
            m_7021_(EnumSet.of(Flag.JUMP));

        }

        @Override
        public boolean m_8036_() {

            // Adding m_19879_ to the tick count spreads frogs across the 20-tick cycle. The final
            // coin flip halves the remaining starts.
            return frog.isFrog()
                    && (frog.m_20096_() || frog.f_19798_)
                    && (frog.f_19797_ + frog.m_19879_()) % 20 == 0
                    && frog.m_217043_().m_188499_();

        }

        @Override
        public void m_8056_() {

            // The heading is random, with horizontal speed 0.25 and vertical speed 0.375 to 0.5.
            // The look target lies 60 velocity steps ahead, 15 blocks along the heading.
            final float angle = frog.m_217043_().m_188501_() * (float) Math.PI * 2F;
            frog.m_20256_(new Vec3(Math.sin(angle) * 0.25D, 0.375D + 0.125D * frog.m_217043_().m_188501_(), Math.cos(angle) * 0.25D));
            frog.m_21563_().m_24950_(
                    frog.m_20185_() + frog.m_20184_().f_82479_ * 60.0D,
                    frog.m_20186_(),
                    frog.m_20189_() + frog.m_20184_().f_82481_ * 60.0D,
                    frog.m_8085_(),
                    frog.m_8132_());

        }

    }

    /**
     * The base flying goal, limited to owls for both starting and continuing.
     */
    private static final class OwlFlyGoal extends WaterAvoidingRandomFlyingGoal {

        private final PortedLandMob owl;

        private OwlFlyGoal(final PortedLandMob owl) {

            super(owl, 1.0D);
            this.owl = owl;

        }

        @Override
        public boolean m_8036_() {

            return owl.isOwl() && super.m_8036_();

        }

        @Override
        public boolean m_8045_() {

            return owl.isOwl() && super.m_8045_();

        }

    }

    /**
     * The base swimming goal with an interval of 120, limited to ducks.
     */
    private static final class DuckRandomSwimmingGoal extends RandomSwimmingGoal {

        private final PortedLandMob duck;

        private DuckRandomSwimmingGoal(final PortedLandMob duck) {

            super(duck, 1.0D, 120);
            this.duck = duck;

        }

        @Override
        public boolean m_8036_() {

            return duck.isDuck() && super.m_8036_();

        }

        @Override
        public boolean m_8045_() {

            return duck.isDuck() && super.m_8045_();

        }

        @Override
        public void m_8037_() {

            super.m_8037_();

            // On about 4 ticks in 5 in water, this calls m_24901_ on m_21569_.
            if (duck.m_20069_() && duck.m_217043_().m_188503_(5) != 0)
                duck.m_21569_().m_24901_();

        }

    }

    /**
     * Only the three tameable kinds can sit on command.
     */
    private static final class TameableSitGoal extends SitWhenOrderedToGoal {

        private final PortedLandMob mob;

        private TameableSitGoal(final PortedLandMob mob) {

            super(mob);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isTameablePorted() && super.m_8036_();

        }

    }

    /**
     * Only the start check tests the kind string. Continuing is left to the base goal.
     */
    private static final class TameableTemptGoal extends TemptGoal {

        private final PortedLandMob mob;
        private final String type;

        private TameableTemptGoal(final PortedLandMob mob,
                                  final String type,
                                  final double speedModifier,
                                  final Ingredient items) {

            super(mob, speedModifier, items, false);
            this.mob = mob;
            this.type = type;

        }

        @Override
        public boolean m_8036_() {

            return mob.entityTypePath().equals(type) && super.m_8036_();

        }

    }

    /**
     * Silkworms follow any item in the ItemTags.f_13143_ tag at speed 0.5.
     */
    private static final class SilkwormTemptGoal extends TemptGoal {

        private final PortedLandMob silkworm;

        private SilkwormTemptGoal(final PortedLandMob silkworm) {

            super(silkworm, 0.5D, Ingredient.m_204132_(ItemTags.f_13143_), false);
            this.silkworm = silkworm;

        }

        @Override
        public boolean m_8036_() {

            return silkworm.isSilkworm() && super.m_8036_();

        }

    }

    /**
     * Only fennecs leap, with a strength of 0.4.
     */
    private static final class TameableLeapGoal extends LeapAtTargetGoal {

        private final PortedLandMob mob;

        private TameableLeapGoal(final PortedLandMob mob) {

            super(mob, 0.4F);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isFennec() && super.m_8036_();

        }

    }

    /**
     * Fennec melee, both starting and continuing.
     */
    private static final class TameableMeleeGoal extends MeleeAttackGoal {

        private final PortedLandMob mob;

        private TameableMeleeGoal(final PortedLandMob mob) {

            super(mob, 1.0D, true);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isFennec() && super.m_8036_();

        }

        @Override
        public boolean m_8045_() {

            return mob.isFennec() && super.m_8045_();

        }

    }

    /**
     * Lava cats fight through the ocelot attack goal instead of the generic melee goal.
     */
    private static final class LavaCatAttackGoal extends OcelotAttackGoal {

        private final PortedLandMob mob;

        private LavaCatAttackGoal(final PortedLandMob mob) {

            super(mob);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isLavaCat() && super.m_8036_();

        }

        @Override
        public boolean m_8045_() {

            return mob.isLavaCat() && super.m_8045_();

        }

    }

    /**
     * Limited to the three tameable kinds. Only the start check is gated.
     */
    private static final class TameableFollowOwnerGoal extends FollowOwnerGoal {

        private final PortedLandMob mob;

        private TameableFollowOwnerGoal(final PortedLandMob mob) {

            super(mob, 1.0D, 10.0F, 2.0F, false);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isTameablePorted() && super.m_8036_();

        }

    }

    /**
     * Limited to the three tameable kinds. Only the start check is gated.
     */
    private static final class TameableOwnerHurtByTargetGoal extends OwnerHurtByTargetGoal {

        private final PortedLandMob mob;

        private TameableOwnerHurtByTargetGoal(final PortedLandMob mob) {

            super(mob);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isTameablePorted() && super.m_8036_();

        }

    }

    /**
     * Limited to the three tameable kinds. Only the start check is gated.
     */
    private static final class TameableOwnerHurtTargetGoal extends OwnerHurtTargetGoal {

        private final PortedLandMob mob;

        private TameableOwnerHurtTargetGoal(final PortedLandMob mob) {

            super(mob);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return mob.isTameablePorted() && super.m_8036_();

        }

    }

    /**
     * Only fennecs and lava cats strike back, which leaves tamed beetles out.
     */
    private static final class TameableHurtByTargetGoal extends HurtByTargetGoal {

        private final PortedLandMob mob;

        private TameableHurtByTargetGoal(final PortedLandMob mob) {

            super(mob);
            this.mob = mob;

        }

        @Override
        public boolean m_8036_() {

            return (mob.isFennec() || mob.isLavaCat()) && super.m_8036_();

        }

    }

    /**
     * Untamed fennecs hunt chickens and rabbits.
     */
    private static final class FennecPreyTargetGoal extends NonTameRandomTargetGoal<Animal> {

        private final PortedLandMob fennec;

        private FennecPreyTargetGoal(final PortedLandMob fennec) {

            super(fennec, Animal.class, false, entity -> entity instanceof Chicken || entity instanceof Rabbit);
            this.fennec = fennec;

        }

        @Override
        public boolean m_8036_() {

            return fennec.isFennec() && super.m_8036_();

        }

    }

    /**
     * Silkworm melee at speed 0.5. The actual blow is resolved in m_7327_.
     */
    private static final class SilkwormAttackGoal extends MeleeAttackGoal {

        private final PortedLandMob silkworm;

        private SilkwormAttackGoal(final PortedLandMob silkworm) {

            super(silkworm, 0.5D, false);
            this.silkworm = silkworm;

        }

        @Override
        public boolean m_8036_() {

            return silkworm.isSilkworm() && super.m_8036_();

        }

        @Override
        public boolean m_8045_() {

            return silkworm.isSilkworm() && super.m_8045_();

        }

    }

    /**
     * The base goal finds the nearest PortedLandMob of any kind and stores it in f_26050_. The
     * overrides then filter that single candidate.
     */
    private static final class SilkwormTargetGoal extends NearestAttackableTargetGoal<PortedLandMob> {

        private final PortedLandMob silkworm;

        private SilkwormTargetGoal(final PortedLandMob silkworm) {

            super(silkworm, PortedLandMob.class, false);
            this.silkworm = silkworm;

        }

        @Override
        public boolean m_8036_() {

            // The filter sees only the candidate the base goal found, so the goal starts only if
            // that nearest candidate is a silkworm this one can eat.
            return silkworm.isSilkworm()
                    && super.m_8036_()
                    && this.f_26050_ instanceof PortedLandMob other
                    && isValidSilkwormTarget(other);

        }

        @Override
        public boolean m_8045_() {

            // Checked on every continue, so the chase stops once the target grows larger than this
            // silkworm.
            return silkworm.isSilkworm()
                    && this.f_26050_ instanceof PortedLandMob other
                    && (isValidSilkwormTarget(other) && super.m_8045_());

        }

        /**
         * Equal sizes pass, which matches m_7327_ refusing only larger silkworms.
         */
        private boolean isValidSilkwormTarget(final PortedLandMob other) {

            return other != silkworm && other.isSilkworm() && other.getSilkwormSize() <= silkworm.getSilkwormSize();

        }

    }

    /**
     * Defaults to 10 health and 0.25 movement speed.
     */
    public static AttributeSupplier.Builder attributes() {

        return attributes(10.0D, 0.25D);

    }

    /**
     * Attack is fixed at 2 and f_22277_ at 16. f_22280_ is at least 0.55 and otherwise follows
     * movement speed, so 0.25 gives 0.55 and 0.7 gives 0.7.
     */
    public static AttributeSupplier.Builder attributes(final double maxHealth, final double movementSpeed) {

        return m_21552_()
                .m_22268_(Attributes.f_22276_, maxHealth)
                .m_22268_(Attributes.f_22279_, movementSpeed)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22280_, Math.max(0.55D, movementSpeed))
                .m_22268_(Attributes.f_22277_, 16.0D);

    }
}
