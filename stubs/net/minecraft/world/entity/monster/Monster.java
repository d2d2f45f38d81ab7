// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
	public static AttributeSupplier.Builder m_33035_() { return Mob.m_21552_().m_22266_(Attributes.f_22281_); }

	// Dark enough as the overworld asks: light no brighter than a roll of 0 to 7.
	public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return level.m_46803_(pos) <= random.m_188503_(8) && Mob.m_217057_(type, level, reason, pos, random);
	}

	@Override public SoundSource m_5720_() { return SoundSource.HOSTILE; }
}
