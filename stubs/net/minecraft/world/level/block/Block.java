// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
	// Every state gets the next id as its block is built, in place of the host's global id map.
	private static final List<BlockState> STATES_BY_ID = new ArrayList<>();
	private static final Map<BlockState, Integer> IDS = new HashMap<>();
	private static final Direction[] UPDATE_SHAPE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_(BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
		for (BlockState state : this.f_49792_.m_61056_()) {
			IDS.put(state, STATES_BY_ID.size());
			STATES_BY_ID.add(state);
		}
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.m_83048_(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	public static int m_49956_(BlockState state) {
		return IDS.getOrDefault(state, 0);
	}

	public static BlockState m_49803_(int id) {
		return id >= 0 && id < STATES_BY_ID.size() ? STATES_BY_ID.get(id) : Blocks.f_50016_.m_49966_();
	}

	public static BlockState m_49931_(BlockState state, LevelAccessor level, BlockPos pos) {
		BlockState result = state;
		for (Direction direction : UPDATE_SHAPE_ORDER) {
			BlockPos neighborPos = pos.m_121945_(direction);
			result = result.m_60734_().m_7417_(result, direction, level.m_8055_(neighborPos), level, pos, neighborPos);
		}
		return result;
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void m_49959_(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState m_49966_() {
		return this.defaultState;
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_();
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}

	/**
	 * Built on every call, where Minecraft computes it once and caches it.
	 */
	public String m_7705_() {
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
		return "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}";
	}
}
