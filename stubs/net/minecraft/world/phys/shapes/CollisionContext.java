// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.phys.shapes;

// Shapes here do not depend on who asks, so one empty context serves every call.
public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
