package telvalin.mysticalworld.blocks;

import net.minecraft.world.level.block.MudBlock;

/**
 * Wet mud is vanilla mud under its own name: MudBlock's collision box stops short of the top, so
 * entities sink a little into it, while its outline stays a full block.
 */
public class WetMudBlock extends MudBlock {
    public WetMudBlock(Properties properties) {
        super(properties);
    }
}
