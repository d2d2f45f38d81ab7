// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
	boolean m_29443_();
}
