/*
 * Registers the mod's fifteen entity types through a platform RegistrationProvider and collects an
 * attribute builder for each. Every helper wraps a builder lambda in registry.entityType and
 * passes the returned supplier to withAttributes, which queues a pairing of type and attribute
 * factory. register must run before registerAttributes, which replays the queue into whatever
 * AttributeRegistrar the platform supplies and resolves both suppliers only then.
 */
package telvalin.mysticalworld.init;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.entity.PortedLandMob;
import telvalin.mysticalworld.entity.PortedMonsterMob;
import telvalin.mysticalworld.entity.PortedWaterMob;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public final class ModEntities {
    /**
     * Filled only by withAttributes during register; calling register twice would queue each
     * entity twice.
     */
    private static final List<AttributeEntry<?>> ATTRIBUTE_ENTRIES = new ArrayList<>();

    /**
     * Each field stays null until register assigns it, so calling get() on one earlier throws.
     */
    public static Supplier<EntityType<PortedLandMob>> BEETLE;
    public static Supplier<EntityType<PortedLandMob>> DEER;
    public static Supplier<EntityType<PortedLandMob>> DUCK;
    public static Supplier<EntityType<PortedMonsterMob>> ENDERMINI;
    public static Supplier<EntityType<PortedLandMob>> FENNEC;
    public static Supplier<EntityType<PortedLandMob>> FROG;
    public static Supplier<EntityType<PortedLandMob>> GREEN_SPROUT;
    public static Supplier<EntityType<PortedLandMob>> HELL_SPROUT;
    public static Supplier<EntityType<PortedLandMob>> LAVA_CAT;
    public static Supplier<EntityType<PortedLandMob>> OWL;
    public static Supplier<EntityType<PortedLandMob>> PURPLE_SPROUT;
    public static Supplier<EntityType<PortedLandMob>> RED_SPROUT;
    public static Supplier<EntityType<PortedLandMob>> SILKWORM;
    public static Supplier<EntityType<PortedLandMob>> TAN_SPROUT;
    public static Supplier<EntityType<PortedWaterMob>> CLAM;

    private ModEntities() {
    }

    public static void register(RegistrationProvider registry) {
        // Arguments after the category are width, height, max health and movement speed.
        BEETLE = ModEntities.land(registry, "beetle", MobCategory.CREATURE, 0.75F, 0.75F, 10, 0.15);
        DEER = ModEntities.land(registry, "deer", MobCategory.CREATURE, 1.0F, 1.0F, 15, 0.2);
        FROG = ModEntities.land(registry, "frog", MobCategory.AMBIENT, 0.5F, 0.5F, 6, 0.5);
        FENNEC = ModEntities.land(registry, "fennec", MobCategory.CREATURE, 0.75F, 0.75F, 10, 0.3);

        GREEN_SPROUT = ModEntities.land(registry, "green_sprout", MobCategory.CREATURE, 0.5F, 1.0F, 8, 0.2);
        TAN_SPROUT = ModEntities.land(registry, "tan_sprout", MobCategory.CREATURE, 0.5F, 1.0F, 8, 0.2);
        RED_SPROUT = ModEntities.land(registry, "red_sprout", MobCategory.CREATURE, 0.5F, 1.0F, 8, 0.2);
        PURPLE_SPROUT = ModEntities.land(registry, "purple_sprout", MobCategory.CREATURE, 0.5F, 1.0F, 8, 0.2);
        // The extra true marks this type, like LAVA_CAT, as fire immune; other land mobs go
        // through the overload that passes false.
        HELL_SPROUT = ModEntities.land(registry, "hell_sprout", MobCategory.CREATURE, 0.5F, 1.0F, 8, 0.2, true);
        LAVA_CAT = ModEntities.land(registry, "lava_cat", MobCategory.CREATURE, 0.75F, 0.875F, 20, 0.25, true);
        OWL = ModEntities.land(registry, "owl", MobCategory.CREATURE, 0.5F, 0.9F, 6, 0.2);
        SILKWORM = ModEntities.land(registry, "silkworm", MobCategory.CREATURE, 0.8F, 0.6F, 10, 0.15);

        DUCK = ModEntities.land(registry, "duck", MobCategory.CREATURE, 0.5F, 0.9F, 10, 0.2);
        // Monsters take only a size; their attributes are fixed inside monster.
        ENDERMINI = ModEntities.monster(registry, "endermini", 0.3F, 1.45F);

        // The last argument, 5, is the knockback value handed to PortedWaterMob.attributes along
        // with 20 health and 0.0 speed.
        CLAM = ModEntities.water(registry, "clam", 0.75F, 0.75F, 20, 0.0, 5);
    }

    public static void registerAttributes(AttributeRegistrar registrar) {
        ModEntities.ATTRIBUTE_ENTRIES.forEach(entry -> entry.register(registrar));
    }

    private static Supplier<EntityType<PortedLandMob>> land(RegistrationProvider registry, String name, MobCategory category, float width, float height, double maxHealth, double movementSpeed) {
        return ModEntities.land(registry, name, category, width, height, maxHealth, movementSpeed, false);
    }

    private static Supplier<EntityType<PortedLandMob>> land(RegistrationProvider registry, String name, MobCategory category, float width, float height, double maxHealth, double movementSpeed, boolean fireImmune) {
        // Attributes are passed as a factory, so PortedLandMob.attributes runs with this mob's
        // health and speed only when registerAttributes fires.
        return ModEntities.withAttributes(
            registry.entityType(
                name,
                () -> {
                    // The lambda captures category, size and fire flag, building the type whenever
                    // the registry invokes it.
                    EntityType.Builder<PortedLandMob> builder = EntityType.Builder.m_20704_(PortedLandMob::new, category)
                        .m_20699_(width, height)
                        .m_20702_(16)
                        .m_20717_(3);

                    // Only types registered with fireImmune true get this extra builder call.
                    if (fireImmune) builder.m_20719_();

                    return builder.m_20712_(MysticalWorld.id(name).toString());
                }
            ),
            () -> PortedLandMob.attributes(maxHealth, movementSpeed)
        );
    }

    /**
     * Unlike land mobs, monsters always use MobCategory.MONSTER, pass 32 rather than 16 to the
     * builder, and share one fixed attribute set.
     */
    private static Supplier<EntityType<PortedMonsterMob>> monster(RegistrationProvider registry, String name, float width, float height) {
        return ModEntities.withAttributes(
            registry.entityType(
                name,
                () -> EntityType.Builder.m_20704_(PortedMonsterMob::new, MobCategory.MONSTER)
                    .m_20699_(width, height)
                    .m_20702_(32)
                    .m_20717_(3)
                    .m_20712_(MysticalWorld.id(name).toString())),
            () -> PortedMonsterMob.attributes(10, 0.35, 0.5, 64)
        );
    }

    /**
     * Water mobs use MobCategory.WATER_CREATURE and add a knockback argument to the attribute
     * factory; they have no fire-immune option.
     */
    private static Supplier<EntityType<PortedWaterMob>> water(RegistrationProvider registry, String name, float width, float height, double maxHealth, double movementSpeed, double knockBack) {
        return ModEntities.withAttributes(
            registry.entityType(
                name,
                () -> EntityType.Builder.m_20704_(PortedWaterMob::new, MobCategory.WATER_CREATURE)
                    .m_20699_(width, height)
                    .m_20702_(16)
                    .m_20717_(3)
                    .m_20712_(MysticalWorld.id(name).toString())),
            () -> PortedWaterMob.attributes(maxHealth, movementSpeed, knockBack)
        );
    }

    /**
     * Queues the pairing and returns the same supplier unchanged, so callers can store it in a
     * field in one expression.
     */
    private static <T extends LivingEntity> Supplier<EntityType<T>> withAttributes(Supplier<EntityType<T>> type, Supplier<AttributeSupplier.Builder> attributes) {
        ModEntities.ATTRIBUTE_ENTRIES.add(new AttributeEntry<>(type, attributes));
        return type;
    }

    /**
     * Callback the platform side implements to receive each entity type with its attribute
     * builder.
     */
    public interface AttributeRegistrar {
        void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder attributes);
    }

    /**
     * Holds both suppliers unresolved, typed by T so each type is paired with its own builder.
     */
    private record AttributeEntry<T extends LivingEntity>(Supplier<EntityType<T>> type, Supplier<AttributeSupplier.Builder> attributes) {
        private void register(AttributeRegistrar registrar) {
            // Both suppliers are resolved here, so the entity type must be obtainable from the
            // registry by the time registerAttributes is called.
            registrar.register(this.type.get(), this.attributes.get());
        }
    }
}
