// Stand-in for Minecraft 1.20.1 (host).
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

// The vanilla blocks the mod names, plus farmland, lava and oak leaves that crops, lava cats and
// silkworm loot stand on; each with the settings and class the mod's checks read.
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_280170_().m_60910_().m_60996_()));
	public static final Block f_50069_ = block("stone");
	/**
	 * A plain block here, where Minecraft's grass block spreads onto dirt and takes bone meal.
	 */
	public static final Block f_50440_ = block("grass_block");
	public static final Block f_50493_ = block("dirt");
	public static final Block f_50705_ = block("oak_planks");
	/**
	 * A bush here; Minecraft's sapling grows into a tree.
	 */
	public static final Block f_50746_ = register("oak_sapling", new BushBlock(plant()));
	public static final Block f_50752_ = block("bedrock");
	public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_280170_().m_60910_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_280170_().m_60910_().m_278166_(PushReaction.DESTROY)));
	/**
	 * Sand and gravel are plain blocks here and do not fall as in Minecraft.
	 */
	public static final Block f_49992_ = block("sand");
	public static final Block f_49994_ = block("gravel");
	public static final Block f_49995_ = block("gold_ore");
	public static final Block f_152467_ = block("deepslate_gold_ore");
	public static final Block f_49996_ = block("iron_ore");
	public static final Block f_152468_ = block("deepslate_iron_ore");
	public static final Block f_49999_ = pillar("oak_log");
	public static final Block f_50004_ = pillar("dark_oak_log");
	public static final Block f_50010_ = pillar("stripped_oak_log");
	public static final Block f_50011_ = pillar("oak_wood");
	public static final Block f_50043_ = pillar("dark_oak_wood");
	public static final Block f_50044_ = pillar("stripped_oak_wood");
	public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60955_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_50034_ = register("grass", new BushBlock(plant().m_280170_()));
	public static final Block f_50111_ = register("dandelion", new BushBlock(plant()));
	public static final Block f_50112_ = register("poppy", new BushBlock(plant()));
	public static final Block f_50072_ = register("brown_mushroom", new BushBlock(plant()));
	public static final Block f_50073_ = register("red_mushroom", new BushBlock(plant()));
	public static final Block f_50075_ = block("iron_block");
	public static final Block f_50077_ = block("tnt");
	public static final Block f_50080_ = block("obsidian");
	/**
	 * A plain block, so no spawner block entity comes with it as in Minecraft.
	 */
	public static final Block f_50085_ = register("spawner", new Block(Properties.m_284310_().m_60955_()));
	public static final Block f_50092_ = register("wheat", new CropBlock(plant()));
	/**
	 * A plain full block here; Minecraft's farmland is lower and dries or hydrates.
	 */
	public static final Block f_50093_ = block("farmland");
	/**
	 * No cactus shape, contact damage or growth here.
	 */
	public static final Block f_50128_ = register("cactus", new Block(Properties.m_284310_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_50129_ = block("clay");
	public static final Block f_50133_ = block("pumpkin");
	public static final Block f_50134_ = block("netherrack");
	public static final Block f_50135_ = block("soul_sand");
	public static final Block f_50180_ = block("brown_mushroom_block");
	public static final Block f_50181_ = block("red_mushroom_block");
	public static final Block f_50182_ = block("mushroom_stem");
	public static final Block f_50186_ = block("melon");
	public static final Block f_50195_ = block("mycelium");
	public static final Block f_50200_ = register("nether_wart", new NetherWartBlock(plant()));
	public static final Block f_50233_ = register("potted_poppy", new FlowerPotBlock(f_50112_, Properties.m_284310_().m_60955_().m_278166_(PushReaction.DESTROY)));
	/**
	 * No age or facing states here, unlike Minecraft's cocoa.
	 */
	public static final Block f_50262_ = register("cocoa", new Block(Properties.m_284310_().m_60955_().m_278166_(PushReaction.DESTROY)));
	public static final Block f_50264_ = block("emerald_ore");
	public static final Block f_152479_ = block("deepslate_emerald_ore");
	public static final Block f_50268_ = block("emerald_block");
	public static final Block f_50331_ = block("nether_quartz_ore");
	public static final Block f_50335_ = pillar("hay_block");
	public static final Block f_50352_ = block("terracotta");
	public static final Block f_50453_ = pillar("bone_block");
	public static final Block f_50730_ = block("blackstone");
	public static final Block f_152497_ = block("calcite");
	public static final Block f_152504_ = block("copper_block");
	public static final Block f_152598_ = block("raw_iron_block");
	public static final Block f_152600_ = block("raw_gold_block");
	public static final Block f_220864_ = register("mud", new MudBlock(Properties.m_284310_()));
	public static final Block f_220843_ = block("packed_mud");
	public static final Block f_220844_ = block("mud_bricks");

	private static Properties plant() {
		return Properties.m_284310_().m_60910_().m_278166_(PushReaction.DESTROY);
	}

	private static Block block(String id) {
		return register(id, new Block(Properties.m_284310_()));
	}

	private static Block pillar(String id) {
		return register(id, new RotatedPillarBlock(Properties.m_284310_()));
	}

	private static Block register(String id, Block block) {
		return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block);
	}
}
