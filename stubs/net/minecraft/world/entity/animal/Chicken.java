// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder m_28263_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return stack.m_150930_(Items.f_42404_) || stack.m_150930_(Items.f_42578_) || stack.m_150930_(Items.f_42577_)
				|| stack.m_150930_(Items.f_42733_) || stack.m_150930_(Items.f_271133_) || stack.m_150930_(Items.f_276594_);
	}

	@Override public Chicken m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.f_20555_.m_20615_(level); }
}
