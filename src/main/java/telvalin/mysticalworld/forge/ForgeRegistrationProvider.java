/*
 * Collects the mod's content into five DeferredRegisters (blocks, items, entity types, sounds and
 * attributes), each bound to the mod id. The RegistrationProvider methods only queue a name and a
 * factory, then hand back the RegistryObject as the Supplier. Callers keep that handle and resolve
 * it once Forge has run the factory. MysticalWorldForge passes this provider to MysticalWorld.init
 * before calling register(IEventBus), so every entry is queued before the registers are attached
 * to the bus.
 */
package telvalin.mysticalworld.forge;

import java.util.function.Supplier;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge's side of registration: one DeferredRegister per registry, filled when Forge posts that
 * registry's RegisterEvent.
 */
final class ForgeRegistrationProvider implements RegistrationProvider {
    /**
     * The mod id makes each name an id in the mod's namespace, so a block named "tin_ore" gets the
     * id mod_id:tin_ore.
     */
    private final DeferredRegister<Block> blocks = DeferredRegister.create(Registries.f_256747_, MysticalWorld.MOD_ID);
    private final DeferredRegister<Item> items = DeferredRegister.create(Registries.f_256913_, MysticalWorld.MOD_ID);
    private final DeferredRegister<EntityType<?>> entityTypes = DeferredRegister.create(Registries.f_256939_, MysticalWorld.MOD_ID);
    private final DeferredRegister<SoundEvent> sounds = DeferredRegister.create(Registries.f_256840_, MysticalWorld.MOD_ID);
    private final DeferredRegister<Attribute> attributes = DeferredRegister.create(Registries.f_256728_, MysticalWorld.MOD_ID);

    @Override
    public <T extends Block> Supplier<T> block(String name, Supplier<T> block) {
        // The RegistryObject is the returned Supplier; get() has no value until the block registry
        // has been filled.
        return this.blocks.register(name, block);
    }

    @Override
    public <T extends Block> Supplier<T> blockWithItem(String name, Supplier<T> block) {
        // The block and its item are queued under the same name, so both get the same id.
        final RegistryObject<T> registered = this.blocks.register(name, block);
        // Items are registered after blocks, so the block exists when this supplier runs.
        this.items.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        // Only the block handle is returned; the item can be reached only through the item
        // registry.
        return registered;
    }

    @Override
    public <T extends Item> Supplier<T> item(String name, Supplier<T> item) {
        return this.items.register(name, item);
    }

    @Override
    public <T extends Entity> Supplier<EntityType<T>> entityType(String name, Supplier<EntityType<T>> type) {
        return this.entityTypes.register(name, type);
    }

    @Override
    public Supplier<SoundEvent> sound(String name, Supplier<SoundEvent> sound) {
        return this.sounds.register(name, sound);
    }

    @Override
    public <T extends Attribute> Supplier<T> attribute(String name, Supplier<T> attribute) {
        return this.attributes.register(name, attribute);
    }

    /**
     * Each register answers its own registry's event only after it has been attached to the mod
     * bus here; this is called once, after init has queued every entry.
     */
    void register(IEventBus modBus) {
        this.blocks.register(modBus);
        this.items.register(modBus);
        this.entityTypes.register(modBus);
        this.sounds.register(modBus);
        this.attributes.register(modBus);
    }
}
