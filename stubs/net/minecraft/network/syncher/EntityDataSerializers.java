// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.network.syncher;

import net.minecraft.world.level.block.state.BlockState;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<BlockState> f_135034_ = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>();
}
