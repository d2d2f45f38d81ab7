// Stand-in for Forge 47 (host).
package net.minecraftforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;

public class ForgeHooksClient {
	@SuppressWarnings("unchecked")
	public static <T extends LivingEntity> void copyModelProperties(HumanoidModel<T> original, HumanoidModel<?> replacement) {
		original.m_102872_((HumanoidModel<T>) replacement);
		replacement.f_102808_.f_104207_ = original.f_102808_.f_104207_;
		replacement.f_102809_.f_104207_ = original.f_102809_.f_104207_;
		replacement.f_102810_.f_104207_ = original.f_102810_.f_104207_;
		replacement.f_102811_.f_104207_ = original.f_102811_.f_104207_;
		replacement.f_102812_.f_104207_ = original.f_102812_.f_104207_;
		replacement.f_102813_.f_104207_ = original.f_102813_.f_104207_;
		replacement.f_102814_.f_104207_ = original.f_102814_.f_104207_;
	}
}
