// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

	private final int maxStackSize;
	private final int maxDamage;
	private final FoodProperties foodProperties;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.foodProperties = properties.foodProperties;
	}

	public static Item m_41439_(Block block) {
		return f_41373_.getOrDefault(block, Items.f_41852_);
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (this.m_41472_()) {
			if (player.m_36391_(this.foodProperties.m_38747_())) {
				player.m_6672_(hand);
				return InteractionResultHolder.m_19096_(stack);
			}
			return InteractionResultHolder.m_19100_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return this.m_41472_() ? entity.m_5584_(level, stack) : stack;
	}

	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
		return false;
	}

	public boolean m_8120_(ItemStack stack) {
		return this.m_41459_() == 1 && this.m_41465_();
	}

	public int m_6473_() {
		return 0;
	}

	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return ImmutableMultimap.of();
	}

	public FeatureFlagSet m_245183_() {
		// Always the empty set here, while the game gives the item's required flags, the vanilla
		// set by default.
		return FeatureFlagSet.m_246902_();
	}

	protected String m_41467_() {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
		return id == null ? "item.unregistered_sadface" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	public String m_5524_() {
		return this.m_41467_();
	}

	public int m_41459_() {
		return this.maxStackSize;
	}

	public int m_41462_() {
		return this.maxDamage;
	}

	public boolean m_41465_() {
		return this.maxDamage > 0;
	}

	public FoodProperties m_41473_() {
		return this.foodProperties;
	}

	public boolean m_41472_() {
		return this.foodProperties != null;
	}

	protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
		float xRot = player.m_146909_() * ((float) Math.PI / 180F);
		float yRot = -player.m_146908_() * ((float) Math.PI / 180F) - (float) Math.PI;
		float horizontal = -Mth.m_14089_(-xRot);
		Vec3 eye = player.m_146892_();
		Vec3 end = eye.m_82520_(Mth.m_14031_(yRot) * horizontal * 5.0D, Mth.m_14031_(-xRot) * 5.0D, Mth.m_14089_(yRot) * horizontal * 5.0D);
		return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
	}

	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		FoodProperties foodProperties;

		public Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}

		public Properties m_41487_(int maxStackSize) {
			if (this.maxDamage > 0) {
				throw new RuntimeException("Unable to have damage AND stack.");
			}
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41499_(int maxDamage) {
			return this.maxDamage == 0 ? this.m_41503_(maxDamage) : this;
		}

		public Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

	}
}
