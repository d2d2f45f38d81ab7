// Stand-in for Minecraft 1.20.1 (host): only what this mod calls.
package net.minecraft.network.syncher;

// No networking here: a serializer only types its accessors.
public final class EntityDataSerializer<T> {
}
