/*
 * Supplies the title key, the sapphire-block icon and the contents of the mod's creative tab.
 */
package telvalin.mysticalworld.init;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {
    private ModCreativeTabs() {
    }

    public static Component title() {
        return Component.m_237115_("itemGroup.mysticalworldreborn");
    }

    public static ItemStack icon() {
        return new ItemStack(ModBlocks.SAPPHIRE_BLOCK.get());
    }

    public static void fill(CreativeModeTab.Output output) {
        // Blocks are added before items, each list in its own iteration order, so blocks come
        // first in the tab.
        ModBlocks.CREATIVE_BLOCKS.forEach(block -> output.m_246326_(block.get()));
        ModItems.CREATIVE_ITEMS.forEach(item -> output.m_246326_(item.get()));
    }
}
