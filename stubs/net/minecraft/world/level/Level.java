// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private static final int MAX_BUILD_HEIGHT = 320;

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	// Stand-in state: blocks (absent means air), block entities, entities, and what the level was
	// asked to play, show or broadcast, kept for a run to read.
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	// Stand-in hook: the sky light under open sky (15 by day).
	public int skyLight = 15;
	private final GameRules gameRules = new GameRules();
	private final ResourceKey<Level> dimension;

	public Level(boolean clientSide) {
		this(clientSide, f_46428_);
	}

	protected Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.f_46443_ = clientSide;
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return this.dimension;
	}

	@Override
	public boolean m_5776_() {
		return this.f_46443_;
	}

	@Override
	public RandomSource m_213780_() {
		return this.f_46441_;
	}

	public GameRules m_46469_() {
		return this.gameRules;
	}

	@Override
	public int m_141937_() {
		// Fixed at the overworld's -64 for every dimension; Minecraft reads it from the dimension
		// type.
		return -64;
	}

	@Override
	public int m_151558_() {
		return MAX_BUILD_HEIGHT;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = this.blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, and there is no build-height check, neighbour update or
		// onPlace/onRemove call, all of which Minecraft's setBlock makes.
		BlockState old = this.m_8055_(pos);
		if (old == state) {
			return false;
		}
		if (state.m_60795_()) {
			this.blocks.remove(pos);
		} else {
			this.blocks.put(pos.m_7949_(), state);
		}
		// A block entity belongs to its block and goes when another block replaces it.
		if (!state.m_60713_(old.m_60734_())) {
			this.blockEntities.remove(pos);
		}
		return true;
	}

	// What stays is the block's own fluid as a block, so air for most blocks.
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		return this.m_7731_(pos, this.m_8055_(pos).m_60819_().m_76188_(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return this.blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity blockEntity) {
		this.blockEntities.put(blockEntity.m_58899_(), blockEntity);
	}

	public boolean m_7967_(Entity entity) {
		return this.entities.add(entity);
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		return this.entities.stream().filter(entity -> entity != except && entity.m_20191_().m_82381_(box)).toList();
	}

	public Player m_45946_(TargetingConditions conditions, LivingEntity source) {
		Player nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity entity : this.entities) {
			if (entity instanceof Player player && conditions.m_26885_(source, player) && player.m_20280_(source) < best) {
				best = player.m_20280_(source);
				nearest = player;
			}
		}
		return nearest;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The player is dropped; Minecraft sends the sound to everyone except that player.
		this.sounds.add(new Sound(sound, source, x, y, z, volume, pitch));
	}

	public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
		this.particles.add(new Particle(type, x, y, z, dx, dy, dz));
	}

	public void m_7605_(Entity entity, byte event) {
		this.entityEvents.add(new EntityEvent(entity, event));
	}

	public boolean m_7966_(Player player, BlockPos pos) {
		return true;
	}

	// No client watches the blocks here, so there is nobody to tell.
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public boolean m_45527_(BlockPos pos) {
		// Any block stored above counts, even a plant that sky light fully passes in Minecraft.
		return this.blocksAbove(pos).isEmpty();
	}

	// No light engine: fluids and leaves above dim the sky light by one each, any other block
	// shuts it out.
	@Override
	public int m_46803_(BlockPos pos) {
		int light = this.skyLight;
		for (BlockState state : this.blocksAbove(pos)) {
			light -= state.m_60819_().m_76178_() && !state.m_204336_(BlockTags.f_13035_) ? 15 : 1;
		}
		return Math.max(0, light);
	}

	private List<BlockState> blocksAbove(BlockPos pos) {
		return this.blocks.entrySet().stream()
				.filter(entry -> entry.getKey().m_123341_() == pos.m_123341_() && entry.getKey().m_123343_() == pos.m_123343_()
						&& entry.getKey().m_123342_() > pos.m_123342_() && entry.getKey().m_123342_() < this.m_151558_())
				.map(Map.Entry::getValue)
				.toList();
	}

	public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
	}

	public record EntityEvent(Entity entity, byte event) {
	}
}
