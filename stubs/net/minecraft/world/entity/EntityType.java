// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<Chicken> f_20555_ = register("chicken", Builder.m_20704_(Chicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F));
	public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final boolean fireImmune;
	private final EntityDimensions dimensions;

	public EntityType(EntityFactory<T> factory, MobCategory category, boolean fireImmune, EntityDimensions dimensions) {
		this.factory = factory;
		this.category = category;
		this.fireImmune = fireImmune;
		this.dimensions = dimensions;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		return Registry.m_122965_(BuiltInRegistries.f_256780_, new ResourceLocation(id), builder.m_20712_(id));
	}

	// As the host's defaulted registry, an unregistered type answers the default id.
	public static ResourceLocation m_20613_(EntityType<?> type) {
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
		return id != null ? id : new ResourceLocation("pig");
	}

	public static Optional<EntityType<?>> m_20632_(String id) {
		ResourceLocation location = ResourceLocation.m_135820_(id);
		return location == null ? Optional.empty() : BuiltInRegistries.f_256780_.m_6612_(location);
	}

	public T m_20615_(Level level) { return this.factory.m_20721_(this, level); }

	// Creates the entity centred on the block (no collision offset), names it from the stack and
	// adds it to the level; null when the type makes nothing.
	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean shouldOffsetY, boolean shouldOffsetYMore) {
		T entity = this.m_20615_(level);
		if (entity == null) return null;
		// Unlike Minecraft, no spawn finalisation runs for mobs and no entity data from the stack
		// is applied.
		entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F - 180.0F, 0.0F);
		if (stack != null && stack.m_41788_()) entity.m_6593_(stack.m_41786_());
		level.m_7967_(entity);
		return entity;
	}

	public MobCategory m_20674_() { return this.category; }
	public boolean m_20672_() { return this.fireImmune; }
	public EntityDimensions m_20680_() { return this.dimensions; }

	public Component m_20676_() {
		ResourceLocation id = m_20613_(this);
		return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'));
	}

	public FeatureFlagSet m_245183_() { return FeatureFlagSet.m_246902_(); }

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private boolean fireImmune;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>((type, level) -> null, category); }

		public Builder<T> m_20699_(float width, float height) {
			this.dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/**
		 * Tracking range and update interval are dropped here, where Minecraft stores them on the
		 * type.
		 */
		public Builder<T> m_20702_(int clientTrackingRange) { return this; }
		public Builder<T> m_20717_(int updateInterval) { return this; }
		/**
		 * The id is ignored here; Minecraft uses it to look up a data-fixer type.
		 */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(this.factory, this.category, this.fireImmune, this.dimensions); }
	}
}
