/*
 * Holds the mod's identifier and shared logger, builds resource locations in the mod's namespace,
 * and runs registration. init passes one RegistrationProvider to each registry class in a fixed
 * order: sounds, modifiers, effects, recipes, entities, blocks, then items. It logs one line after
 * all seven calls return.
 */
package telvalin.mysticalworld;

import com.mojang.logging.LogUtils;

import java.util.Objects;

import telvalin.mysticalworld.init.ModBlocks;
import telvalin.mysticalworld.init.ModEffects;
import telvalin.mysticalworld.init.ModEntities;
import telvalin.mysticalworld.init.ModItems;
import telvalin.mysticalworld.init.ModModifiers;
import telvalin.mysticalworld.init.ModRecipes;
import telvalin.mysticalworld.init.ModSounds;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;

public final class MysticalWorld {
    public static final String MOD_ID = "mysticalworldreborn";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Private constructor, since every member is static.
     */
    private MysticalWorld() {}

    /**
     * Builds a location under MOD_ID. If m_214293_ returns null, requireNonNull throws a
     * NullPointerException whose message includes the rejected path.
     */
    public static ResourceLocation id(String path) {
        return Objects.requireNonNull(
                ResourceLocation.m_214293_(MOD_ID, path),
                "Invalid Mystical World id path: " + path
        );
    }

    public static void init(RegistrationProvider registry) {
        ModSounds.register(registry);
        ModModifiers.register(registry);
        ModEffects.register(registry);
        ModRecipes.register(registry);
        ModEntities.register(registry);
        ModBlocks.register(registry);
        ModItems.register(registry);
        LOGGER.info("Mystical World Reborn 1.20.1 Forge initialized");
    }
}
