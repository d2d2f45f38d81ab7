// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.network.syncher;

// No networking here: a serializer only types its accessors.
public final class EntityDataSerializer<T> {
}
