// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	private static final Ingredient f_28226_ = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_, Items.f_271133_, Items.f_276594_);

	public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder m_28263_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D);
	}

	@Override
	protected void m_8099_() {
		// Only the tempt goal is added; the host also adds float, panic, breed, follow-parent,
		// stroll and look goals.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, f_28226_, false));
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return f_28226_.test(stack);
	}

	@Override public Chicken m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.f_20555_.m_20615_(level); }
}
