// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int m_135015_) {
	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this(id); }
}
