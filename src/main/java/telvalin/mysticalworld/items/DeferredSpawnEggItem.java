/*
 * Spawn egg whose entity type comes from a supplier, read on each call rather than fixed in the
 * constructor. The parent is therefore built with null, and both the type lookup and the feature
 * flags are overridden to use the supplier.
 */
package telvalin.mysticalworld.items;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> supplier,
                                int backgroundColor, int highlightColor, Properties props) {

        super(null, backgroundColor, highlightColor, props);
        this.type = supplier;
    }

    @Override
    public EntityType<?> m_43228_(CompoundTag tag) {
        // An id string under EntityTag wins when EntityType.m_20632_ finds it. An unknown id, or a
        // tag without one, falls back to the supplier's type.
        if (tag != null && tag.m_128425_("EntityTag", 10)) {
            CompoundTag entityTag = tag.m_128469_("EntityTag");
            if (entityTag.m_128425_("id", 8)) {
                return EntityType.m_20632_(entityTag.m_128461_("id")).orElseGet(type);
            }
        }

        return type.get();
    }

    @Override
    public FeatureFlagSet m_245183_() {
        // super was given a null type, so take the flags from the deferred one
        return type.get().m_245183_();
    }
}
