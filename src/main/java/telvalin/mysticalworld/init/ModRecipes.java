package telvalin.mysticalworld.init;

import telvalin.mysticalworld.platform.RegistrationProvider;

public final class ModRecipes {
    private ModRecipes() {
    }

    /**
     * Registers nothing: no part of the mod reads a recipe type or serializer of its own. Kept so
     * init calls every content group the same way.
     */
    public static void register(RegistrationProvider registry) {
    }
}
