package telvalin.mysticalworld.init;

import telvalin.mysticalworld.platform.RegistrationProvider;

public final class ModEffects {
    private ModEffects() {
    }

    /**
     * Registers nothing: every effect the mod applies (drinks, foods, horn, stonepetal) is a vanilla
     * one. Kept so init calls every content group the same way.
     */
    public static void register(RegistrationProvider registry) {
    }
}
