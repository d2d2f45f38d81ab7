package telvalin.mysticalworld.platform;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Registers content under this mod's namespace. Each returned supplier resolves to the registered
 * object once the platform's registration has run; before that, get() fails.
 */
public interface RegistrationProvider {
    <T extends Block> Supplier<T> block(String name, Supplier<T> block);

    /**
     * Registers the block and a plain BlockItem of it under the same name.
     */
    <T extends Block> Supplier<T> blockWithItem(String name, Supplier<T> block);

    <T extends Item> Supplier<T> item(String name, Supplier<T> item);

    <T extends Entity> Supplier<EntityType<T>> entityType(String name, Supplier<EntityType<T>> type);

    Supplier<SoundEvent> sound(String name, Supplier<SoundEvent> sound);

    <T extends Attribute> Supplier<T> attribute(String name, Supplier<T> attribute);
}
