/*
 * Registers the sound events played by the mod's mobs and keeps one supplier per sound in a public
 * static field. register assigns every field by passing a lower-case name to sound. sound hands
 * that name and a lambda that builds the event to the platform's RegistrationProvider. Each field
 * holds the supplier the provider returns, so the event is built by the provider rather than here.
 */
package telvalin.mysticalworld.init;

import java.util.function.Supplier;

import telvalin.mysticalworld.MysticalWorld;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.sounds.SoundEvent;

/**
 * The sounds the mod's own mobs play. Each id path is the field name in lower case, so
 * ENDERMINI_SCREAM is "mysticalworldreborn:endermini_scream".
 */
public final class ModSounds {
    /**
     * These fields stay null until register runs; the mobs resolve them only when they play.
     */
    public static Supplier<SoundEvent> ENDERMINI_DEATH;
    public static Supplier<SoundEvent> ENDERMINI_HIT;
    public static Supplier<SoundEvent> ENDERMINI_IDLE;
    public static Supplier<SoundEvent> ENDERMINI_PORTAL;
    public static Supplier<SoundEvent> ENDERMINI_SCREAM;
    public static Supplier<SoundEvent> ENDERMINI_STARE;
    /**
     * The fields are grouped by mob; each mob reads only its own group, and only once register has
     * replaced the nulls.
     */
    public static Supplier<SoundEvent> FENNEC_AGGRO;
    public static Supplier<SoundEvent> FENNEC_BARK;
    public static Supplier<SoundEvent> FENNEC_BITE;
    public static Supplier<SoundEvent> FENNEC_DEATH;
    public static Supplier<SoundEvent> FENNEC_IDLE;
    public static Supplier<SoundEvent> LAVA_CAT_AMBIENT;
    public static Supplier<SoundEvent> LAVA_CAT_DEATH;
    public static Supplier<SoundEvent> LAVA_CAT_HURT;
    public static Supplier<SoundEvent> LAVA_CAT_PURR;
    public static Supplier<SoundEvent> LAVA_CAT_PURREOW;
    public static Supplier<SoundEvent> LAVA_CAT_SIZZLE;
    public static Supplier<SoundEvent> SILKWORM_AMBIENT;
    public static Supplier<SoundEvent> SILKWORM_DEATH;
    public static Supplier<SoundEvent> SILKWORM_EAT;
    public static Supplier<SoundEvent> SILKWORM_HURT;
    public static Supplier<SoundEvent> SILKWORM_PLOP;
    public static Supplier<SoundEvent> SILKWORM_STEP;
    public static Supplier<SoundEvent> DUCK_SWIM;
    public static Supplier<SoundEvent> SPROUT_AMBIENT;

    /**
     * Static state only, so the class is never instantiated.
     */
    private ModSounds() {
    }

    /**
     * Each name becomes an id under the mod's namespace, so the names must stay distinct within
     * this method; two equal names would ask the provider for the same id twice.
     */
    public static void register(RegistrationProvider registry) {
        ENDERMINI_DEATH = sound(registry, "endermini_death");
        ENDERMINI_HIT = sound(registry, "endermini_hit");
        ENDERMINI_IDLE = sound(registry, "endermini_idle");
        ENDERMINI_PORTAL = sound(registry, "endermini_portal");
        ENDERMINI_SCREAM = sound(registry, "endermini_scream");
        ENDERMINI_STARE = sound(registry, "endermini_stare");
        FENNEC_AGGRO = sound(registry, "fennec_aggro");
        FENNEC_BARK = sound(registry, "fennec_bark");
        FENNEC_BITE = sound(registry, "fennec_bite");
        FENNEC_DEATH = sound(registry, "fennec_death");
        FENNEC_IDLE = sound(registry, "fennec_idle");
        LAVA_CAT_AMBIENT = sound(registry, "lava_cat_ambient");
        LAVA_CAT_DEATH = sound(registry, "lava_cat_death");
        LAVA_CAT_HURT = sound(registry, "lava_cat_hurt");
        LAVA_CAT_PURR = sound(registry, "lava_cat_purr");
        LAVA_CAT_PURREOW = sound(registry, "lava_cat_purreow");
        LAVA_CAT_SIZZLE = sound(registry, "lava_cat_sizzle");
        SILKWORM_AMBIENT = sound(registry, "silkworm_ambient");
        SILKWORM_DEATH = sound(registry, "silkworm_death");
        SILKWORM_EAT = sound(registry, "silkworm_eat");
        SILKWORM_HURT = sound(registry, "silkworm_hurt");
        SILKWORM_PLOP = sound(registry, "silkworm_plop");
        SILKWORM_STEP = sound(registry, "silkworm_step");
        DUCK_SWIM = sound(registry, "duck_swim");
        SPROUT_AMBIENT = sound(registry, "sprout_ambient");
    }

    /**
     * Variable range, as vanilla mob sounds are: how far a sound carries follows its volume.
     */
    private static Supplier<SoundEvent> sound(RegistrationProvider registry, String name) {
        // The same name is both the registry key and, through MysticalWorld.id, the event's
        // location, so the two cannot drift apart. The lambda leaves building the event to the
        // provider.
        return registry.sound(name, () -> SoundEvent.m_262824_(MysticalWorld.id(name)));
    }
}
