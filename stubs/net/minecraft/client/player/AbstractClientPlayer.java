// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Concrete here, so a run can stand one in a client level without the host's player info.
public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level) {
		super(level);
	}
}
