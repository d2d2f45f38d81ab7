package telvalin.mysticalworld.init;

import java.util.function.Supplier;

import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

/**
 * Player attributes that armor raises: serendipity adds fortune levels to bonus-count loot,
 * blessed is raised by silver armor. Both start at 0, so a player without the armor gets nothing.
 */
public final class ModModifiers {
    public static Supplier<Attribute> SERENDIPITY;
    public static Supplier<Attribute> BLESSED;

    private ModModifiers() {
    }

    public static void register(RegistrationProvider registry) {
        // Syncable like the vanilla player attributes, so the client sees the armor's bonus too.
        SERENDIPITY = registry.attribute("serendipity", () -> new RangedAttribute("attribute.name.mysticalworldreborn.serendipity", 0.0D, 0.0D, 1024.0D).m_22084_(true));
        BLESSED = registry.attribute("blessed", () -> new RangedAttribute("attribute.name.mysticalworldreborn.blessed", 0.0D, 0.0D, 1024.0D).m_22084_(true));
    }
}
