// Stand-in for Minecraft 1.20.1 (host): only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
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
