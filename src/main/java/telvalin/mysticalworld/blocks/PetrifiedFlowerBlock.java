/*
 * A flower that can stand only on blocks in the supports_stonepetal tag. On each m_214162_ call it
 * makes up to three particles near the center of its own shape. When level.f_46443_ is false, it
 * gives a MobEffects.f_19603_ effect to living entities passed to m_7892_.
 */
package telvalin.mysticalworld.blocks;

import telvalin.mysticalworld.MysticalWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public class PetrifiedFlowerBlock extends FlowerBlock {
    /**
     * Static, and named through MysticalWorld.id, so an invalid path would fail as soon as this
     * class is initialized.
     */
    public static final TagKey<Block> SUPPORTS_STONEPETAL = TagKey.m_203882_(
            Registries.f_256747_,
            MysticalWorld.id("supports_stonepetal")
    );

    public PetrifiedFlowerBlock(Properties properties) {
        // Passes f_19603_ and 50 to FlowerBlock. m_7892_ applies the same effect separately, with
        // its own duration and amplifier.
        super(MobEffects.f_19603_, 50, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only membership in the tag matters. If the tag is empty, the flower can stand on
        // nothing.
        return state.m_204336_(SUPPORTS_STONEPETAL);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // x and z start from the shape's center rather than the block corner, so particles follow
        // any offset the shape has at this position.
        var shape = m_5940_(state, level, pos, CollisionContext.m_82749_());
        var center = shape.m_83215_().m_82399_();
        double x = pos.m_123341_() + center.f_82479_;
        double z = pos.m_123343_() + center.f_82481_;

        // Three attempts, each kept only when m_188499_ returns true, so each call makes 0 to 3
        // particles, all with zero velocity.
        for (int i = 0; i < 3; i++) {
            if (random.m_188499_()) {
                level.m_7106_(ParticleTypes.f_123783_,
                        x + random.m_188500_() / 5.0,
                        pos.m_123342_() + (0.5 - random.m_188500_()),
                        z + random.m_188500_() / 5.0,
                        0.0D, 0.0D, 0.0D
                );
            }
        }
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.f_46443_ && entity instanceof LivingEntity livingEntity) {
            // Each call adds a new instance with duration 20 and amplifier 2. Entities that are
            // not LivingEntity are skipped.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 2));
        }
    }
}
