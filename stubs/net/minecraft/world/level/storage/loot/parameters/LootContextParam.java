// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.storage.loot.parameters;

// Parameters are told apart by identity.
public class LootContextParam<T> {
}
