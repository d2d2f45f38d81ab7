// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.*;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	public Block m_60734_() {
		return this.f_61112_;
	}

	public boolean m_60713_(Block block) {
		return this.f_61112_ == block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this.f_61112_);
		return id != null && tag.contains(id);
	}

	public boolean m_60795_() {
		return this.f_61112_.f_60439_.isAir;
	}

	public boolean m_247087_() {
		return this.f_61112_.f_60439_.replaceable;
	}

	// A block does not give way to another of its own kind, as in the host.
	public boolean m_60629_(BlockPlaceContext context) {
		ItemStack stack = context.m_43722_();
		return this.m_247087_() && (stack.m_41619_() || !stack.m_150930_(this.f_61112_.m_5456_()));
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return this.f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_());
	}

	// Shapes here are single boxes, so the bounds tell whether the shape fills the block.
	public boolean m_60838_(BlockGetter level, BlockPos pos) {
		VoxelShape shape = this.m_60812_(level, pos);
		if (shape.m_83281_()) {
			return false;
		}
		AABB box = shape.m_83215_();
		return box.f_82288_ <= 0.0D && box.f_82289_ <= 0.0D && box.f_82290_ <= 0.0D && box.f_82291_ >= 1.0D && box.f_82292_ >= 1.0D && box.f_82293_ >= 1.0D;
	}

	// The host's solidity rule: a collision box at least 0.729 on average per side, or a full block tall.
	public boolean m_280555_() {
		VoxelShape shape = this.m_60812_(null, BlockPos.f_121853_);
		if (shape.m_83281_()) {
			return false;
		}
		AABB box = shape.m_83215_();
		double height = box.f_82292_ - box.f_82289_;
		return (box.f_82291_ - box.f_82288_ + height + box.f_82293_ - box.f_82290_) / 3.0D >= 0.7291666666666666D || height >= 1.0D;
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return this.f_61112_.m_7898_(this, level, pos);
	}

	public FluidState m_60819_() {
		return this.f_61112_.m_5888_(this);
	}

	public PushReaction m_60811_() {
		return this.f_61112_.f_60439_.pushReaction;
	}

	public int m_60791_() {
		return this.f_61112_.f_60439_.lightEmission.applyAsInt(this);
	}
}
