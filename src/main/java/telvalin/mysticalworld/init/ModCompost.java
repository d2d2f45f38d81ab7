/*
 * Adds mod foods and seeds to the composter's static item-to-float map, one put per item. init has
 * to run after ModItems can resolve its suppliers, since every entry calls get() immediately.
 */
package telvalin.mysticalworld.init;

import net.minecraft.world.level.block.ComposterBlock;

public final class ModCompost {
    private ModCompost() {
    }

    public static void init() {
        // put replaces any value already mapped for the same item, so calling init again just
        // rewrites the same entries.
        ComposterBlock.f_51914_.put(ModItems.AUBERGINE.get(), 0.65F);
        ComposterBlock.f_51914_.put(ModItems.STUFFED_AUBERGINE.get(), 1.5F);
        ComposterBlock.f_51914_.put(ModItems.COOKED_AUBERGINE.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.AUBERGINE_SALAD.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.BEETROOT_SALAD.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.CACTUS_DANDELION_SALAD.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.DANDELION_CORNFLOWER_SALAD.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.STEWED_EGGPLANT.get(), 0.95F);
        ComposterBlock.f_51914_.put(ModItems.AUBERGINE_SEEDS.get(), 0.30F);
        ComposterBlock.f_51914_.put(ModItems.ASSORTED_SEEDS.get(), 0.30F);
        ComposterBlock.f_51914_.put(ModItems.COOKED_SEEDS.get(), 0.30F);
        ComposterBlock.f_51914_.put(ModItems.COOKED_BEETROOT.get(), 0.65F);
        ComposterBlock.f_51914_.put(ModItems.COOKED_CARROT.get(), 0.65F);
        ComposterBlock.f_51914_.put(ModItems.SLICED_CARROT.get(), 0.1625F);
    }
}
