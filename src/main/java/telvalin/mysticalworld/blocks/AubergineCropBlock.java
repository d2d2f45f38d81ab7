/*
 * A crop block whose m_6404_ override returns the aubergine seed item, looked up through ModItems
 * on every call.
 */
package telvalin.mysticalworld.blocks;

import telvalin.mysticalworld.init.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;

public class AubergineCropBlock extends CropBlock {
    public AubergineCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.AUBERGINE_SEEDS.get();
    }
}
