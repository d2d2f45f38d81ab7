// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
	/**
	 * Unlike the host's, this level needs no server and loads nothing.
	 */
	public ServerLevel() {
		this(Level.f_46428_);
	}

	public ServerLevel(ResourceKey<Level> dimension) {
		super(false, dimension);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}
}
