/*
 * Builds and registers the mod's blocks through a RegistrationProvider, keeping each returned
 * supplier in a static field and collecting those meant for the creative list in CREATIVE_BLOCKS.
 * register is the single entry point: it first creates the base blocks, mostly from the
 * BlockBehaviour.Properties that m_60926_ derives from an existing block, then derives slabs,
 * stairs, walls, buttons, pressure plates, posts and optional fences from a base supplier through
 * registerBasicVariants. Each block is constructed inside a lambda handed to the registry, and
 * several lambdas read other static fields, so the order of assignments in register matters. In
 * every variant helper that has a branch for it, names beginning with soft_obsidian_ are routed to
 * the SoftObsidian subclasses instead of the plain block classes.
 */
package telvalin.mysticalworld.init;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import telvalin.mysticalworld.blocks.AubergineCropBlock;
import telvalin.mysticalworld.blocks.BonesBlock;
import telvalin.mysticalworld.blocks.CharredBranchBlock;
import telvalin.mysticalworld.blocks.CharredLogBlock;
import telvalin.mysticalworld.blocks.GallAppleBlock;
import telvalin.mysticalworld.blocks.PetrifiedFlowerBlock;
import telvalin.mysticalworld.blocks.SoftObsidian;
import telvalin.mysticalworld.blocks.WetMudBlock;
import telvalin.mysticalworld.blocks.WildCropBlock;
import telvalin.mysticalworld.platform.RegistrationProvider;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.PushReaction;

public final class ModBlocks {
	/**
	 * Filled only by creative, in call order, with no duplicate check; calling register a second
	 * time would append every entry again.
	 */
	public static final List<Supplier<? extends Block>> CREATIVE_BLOCKS = new ArrayList<>();

	/**
	 * Every supplier field stays null until register assigns it, so reading one before register
	 * runs yields null.
	 */
	public static Supplier<Block> GRANITE_QUARTZ_ORE;
	public static Supplier<Block> TIN_ORE;
	public static Supplier<Block> DEEPSLATE_TIN_ORE;
	public static Supplier<Block> LEAD_ORE;
	public static Supplier<Block> DEEPSLATE_LEAD_ORE;
	public static Supplier<Block> SILVER_ORE;
	public static Supplier<Block> DEEPSLATE_SILVER_ORE;
	public static Supplier<Block> SAPPHIRE_ORE;
	public static Supplier<Block> DEEPSLATE_SAPPHIRE_ORE;
	public static Supplier<Block> TIN_BLOCK;
	public static Supplier<Block> LEAD_BLOCK;
	public static Supplier<Block> SILVER_BLOCK;
	public static Supplier<Block> SAPPHIRE_BLOCK;
	public static Supplier<Block> RAW_TIN_BLOCK;
	public static Supplier<Block> RAW_LEAD_BLOCK;
	public static Supplier<Block> RAW_SILVER_BLOCK;
	public static Supplier<Block> PEARL_BLOCK;
	public static Supplier<Block> ORICHALCUM_BLOCK;
	public static Supplier<Block> ORICHALCUM_BLEND_BLOCK;
	public static Supplier<Block> CARAPACE_BLOCK;

	public static Supplier<Block> MUD_BLOCK;
	public static Supplier<Block> WET_MUD_BLOCK;
	public static Supplier<Block> MUD_BRICK;
	public static Supplier<Block> WET_MUD_BRICK;
	public static Supplier<Block> TERRACOTTA_BRICK;
	public static Supplier<Block> IRON_BRICK;
	public static Supplier<Block> THATCH;
	public static Supplier<Block> SIMPLE_THATCH;
	public static Supplier<Block> ROOTY_MUD_BLOCK;
	public static Supplier<Block> ROOTY_WET_MUD_BLOCK;
	public static Supplier<Block> CHARRED_LOG;
	public static Supplier<Block> STRIPPED_CHARRED_LOG;
	public static Supplier<Block> CHARRED_BRANCH;
	public static Supplier<Block> STRIPPED_CHARRED_BRANCH;
	public static Supplier<Block> CHARRED_WOOD;
	public static Supplier<Block> STRIPPED_CHARRED_WOOD;
	public static Supplier<Block> CHARRED_PLANKS;
	public static Supplier<Block> BLACKENED_STONE;
	public static Supplier<Block> SOFT_STONE;
	public static Supplier<Block> SOFT_OBSIDIAN;
	public static Supplier<Block> RED_MUSHROOM_FULL;
	public static Supplier<Block> BROWN_MUSHROOM_FULL;
	public static Supplier<Block> STEM_MUSHROOM_FULL;
	public static Supplier<Block> MUSHROOM_INSIDE;
	public static Supplier<Block> AUBERGINE_CROP;
	public static Supplier<Block> GALL_APPLE_CROP;
	public static Supplier<Block> POTTED_STONEPETAL;
	public static Supplier<Block> STONEPETAL;
	public static Supplier<Block> WILD_AUBERGINE;
	public static Supplier<Block> WILD_WART;

	public static Supplier<Block> COPPER_BUTTON;
	public static Supplier<Block> COPPER_PRESSURE_PLATE;
	public static Supplier<Block> COPPER_SMALL_POST;
	public static Supplier<Block> COPPER_WIDE_POST;

	public static Supplier<Block> BONE_PILE_1;
	public static Supplier<Block> BONE_PILE_2;
	public static Supplier<Block> BONE_PILE_3;
	public static Supplier<Block> BONE_PILE_4;
	public static Supplier<Block> SKELETON_BOTTOM_1;
	public static Supplier<Block> SKELETON_BOTTOM_2;
	public static Supplier<Block> SKELETON_BOTTOM_3;
	public static Supplier<Block> SKELETON_TOP_1;
	public static Supplier<Block> SKELETON_TOP_2;
	public static Supplier<Block> SKELETON_TOP_3;
	public static Supplier<Block> SKELETON_TOP_4;

	/**
	 * Holder of static state only; never instantiated.
	 */
	private ModBlocks() {
	}

	/**
	 * Must run before any field is read. Order inside matters: a supplier that a later lambda
	 * reads (the stripped log, wood and branch, STONEPETAL) is assigned before that lambda's
	 * registration, and the base blocks exist before registerBasicVariants and the copper helpers
	 * use them.
	 */
	public static void register(final RegistrationProvider registry) {
		GRANITE_QUARTZ_ORE = creative(registry.blockWithItem("granite_quartz_ore", () -> block(Blocks.f_50331_)));
		TIN_ORE = creative(registry.blockWithItem("tin_ore", () -> block(Blocks.f_49996_)));
		DEEPSLATE_TIN_ORE = creative(registry.blockWithItem("deepslate_tin_ore", () -> block(Blocks.f_152468_)));
		LEAD_ORE = creative(registry.blockWithItem("lead_ore", () -> block(Blocks.f_49996_)));
		DEEPSLATE_LEAD_ORE = creative(registry.blockWithItem("deepslate_lead_ore", () -> block(Blocks.f_152468_)));
		SILVER_ORE = creative(registry.blockWithItem("silver_ore", () -> block(Blocks.f_49995_)));
		DEEPSLATE_SILVER_ORE = creative(registry.blockWithItem("deepslate_silver_ore", () -> block(Blocks.f_152467_)));
		SAPPHIRE_ORE = creative(registry.blockWithItem("sapphire_ore", () -> block(Blocks.f_50264_)));
		DEEPSLATE_SAPPHIRE_ORE = creative(registry.blockWithItem("deepslate_sapphire_ore", () -> block(Blocks.f_152479_)));
		TIN_BLOCK = creative(registry.blockWithItem("tin_block", () -> block(Blocks.f_50075_)));
		LEAD_BLOCK = creative(registry.blockWithItem("lead_block", () -> block(Blocks.f_50075_)));
		SILVER_BLOCK = creative(registry.blockWithItem("silver_block", () -> block(Blocks.f_50075_)));
		SAPPHIRE_BLOCK = creative(registry.blockWithItem("sapphire_block", () -> block(Blocks.f_50268_)));
		RAW_TIN_BLOCK = creative(registry.blockWithItem("raw_tin_block", () -> block(Blocks.f_152598_)));
		RAW_LEAD_BLOCK = creative(registry.blockWithItem("raw_lead_block", () -> block(Blocks.f_152598_)));
		RAW_SILVER_BLOCK = creative(registry.blockWithItem("raw_silver_block", () -> block(Blocks.f_152600_)));
		PEARL_BLOCK = creative(registry.blockWithItem("pearl_block", () -> block(Blocks.f_152497_)));
		ORICHALCUM_BLOCK = creative(registry.blockWithItem("orichalcum_block", () -> block(Blocks.f_50075_)));
		ORICHALCUM_BLEND_BLOCK = creative(registry.blockWithItem("orichalcum_blend_block", () -> block(Blocks.f_50075_)));
		CARAPACE_BLOCK = creative(registry.blockWithItem("carapace_block", () -> block(Blocks.f_152497_)));
		MUD_BLOCK = creative(registry.blockWithItem("mud_block", () -> block(Blocks.f_220843_)));
		// Uses WetMudBlock with properties derived from f_220864_, not the f_220843_ source that
		// MUD_BLOCK uses.
		WET_MUD_BLOCK = creative(registry.blockWithItem("wet_mud_block", () -> new WetMudBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_220864_))));
		MUD_BRICK = creative(registry.blockWithItem("mud_brick", () -> block(Blocks.f_220844_)));
		WET_MUD_BRICK = creative(registry.blockWithItem("wet_mud_brick", () -> block(Blocks.f_220844_)));
		TERRACOTTA_BRICK = creative(registry.blockWithItem("terracotta_brick", () -> block(Blocks.f_50352_)));
		IRON_BRICK = creative(registry.blockWithItem("iron_brick", () -> block(Blocks.f_50075_)));
		THATCH = creative(registry.blockWithItem("thatch", () -> block(Blocks.f_50335_)));
		SIMPLE_THATCH = creative(registry.blockWithItem("simple_thatch", () -> block(Blocks.f_50335_)));
		// The rooty mud blocks use registry.block without creative, so this class gives them no
		// item and leaves them out of CREATIVE_BLOCKS.
		ROOTY_MUD_BLOCK = registry.block("rooty_mud_block", () -> block(Blocks.f_220843_));
		ROOTY_WET_MUD_BLOCK = registry.block("rooty_wet_mud_block", () -> new WetMudBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_220864_)));
		// Assigned before CHARRED_LOG because the CHARRED_LOG lambda passes this field to
		// CharredLogBlock; were the order swapped, the field could still be null when that lambda
		// runs.
		STRIPPED_CHARRED_LOG = creative(registry.blockWithItem("stripped_charred_log", () -> pillarBlock(Blocks.f_50010_)));
		CHARRED_LOG = creative(registry.blockWithItem("charred_log", () -> new CharredLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_), STRIPPED_CHARRED_LOG)));
		// Registered through registry.block rather than blockWithItem, yet still added to
		// CREATIVE_BLOCKS; its item is registered separately on the next statement.
		STRIPPED_CHARRED_BRANCH = creative(registry.block("stripped_charred_branch", () -> new CharredBranchBlock.Stripped(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_))));
		// The item lambda calls STRIPPED_CHARRED_BRANCH.get(), so the field must already hold the
		// supplier returned on the line above.
		registry.item("stripped_charred_branch", () -> new BlockItem(STRIPPED_CHARRED_BRANCH.get(), new Item.Properties()) {
			// Overrides m_5524_ of this anonymous BlockItem to return a fixed string for every
			// instance instead of the value BlockItem would return.
			@Override
			public String m_5524_() {
				return "block.mysticalworldreborn.stripped_charred_branch";
			}
		});
		// CharredBranchBlock gets the stripped branch supplier, the same pairing CharredLogBlock
		// uses for logs.
		CHARRED_BRANCH = creative(registry.blockWithItem("charred_branch", () -> new CharredBranchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_), STRIPPED_CHARRED_BRANCH)));
		STRIPPED_CHARRED_WOOD = creative(registry.blockWithItem("stripped_charred_wood", () -> pillarBlock(Blocks.f_50044_)));
		// Charred wood reuses CharredLogBlock, paired with STRIPPED_CHARRED_WOOD, which is why
		// that field is assigned first.
		CHARRED_WOOD = creative(registry.blockWithItem("charred_wood", () -> new CharredLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_), STRIPPED_CHARRED_WOOD)));
		CHARRED_PLANKS = creative(registry.blockWithItem("charred_planks", () -> block(Blocks.f_50705_)));
		BLACKENED_STONE = creative(registry.blockWithItem("blackened_stone", () -> block(Blocks.f_50730_)));
		SOFT_STONE = creative(registry.blockWithItem("soft_stone", () -> block(Blocks.f_50069_)));
		// Besides the m_60913_ values, these properties carry PushReaction.BLOCK, which every
		// soft_obsidian_ variant created by the helpers below also sets.
		SOFT_OBSIDIAN = creative(registry.blockWithItem("soft_obsidian", () -> new SoftObsidian.SoftObsidianBlock(
				BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60913_(25.0F, 600.0F).m_278166_(PushReaction.BLOCK))));
		RED_MUSHROOM_FULL = creative(registry.blockWithItem("red_mushroom_full", () -> block(Blocks.f_50181_)));
		BROWN_MUSHROOM_FULL = creative(registry.blockWithItem("brown_mushroom_full", () -> block(Blocks.f_50180_)));
		STEM_MUSHROOM_FULL = creative(registry.blockWithItem("stem_mushroom_full", () -> block(Blocks.f_50182_)));
		MUSHROOM_INSIDE = creative(registry.blockWithItem("mushroom_inside_block", () -> block(Blocks.f_50182_)));
		// Both crops are registered without an item and are not added to CREATIVE_BLOCKS.
		AUBERGINE_CROP = registry.block("aubergine_crop", () -> new AubergineCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));
		GALL_APPLE_CROP = registry.block("gall_apple_crop", () -> new GallAppleBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)));
		STONEPETAL = creative(registry.blockWithItem("stonepetal", () -> new PetrifiedFlowerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50112_))));
		// Calls STONEPETAL.get() inside the lambda, so STONEPETAL must be assigned on the line
		// before this one.
		POTTED_STONEPETAL = registry.block("potted_stonepetal", () -> new FlowerPotBlock(STONEPETAL.get(), BlockBehaviour.Properties.m_60926_(Blocks.f_50233_)));
		// Both wild plants share WildCropBlock and differ only in the block their properties are
		// derived from.
		WILD_AUBERGINE = registry.block("wild_aubergine", () -> new WildCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)));
		WILD_WART = registry.block("wild_wart", () -> new WildCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50200_)));
		// The four piles are identical PILE blocks that differ only in registry name; the bottom
		// and top sets below follow the same pattern with their own BoneType.
		BONE_PILE_1 = creative(registry.blockWithItem("bone_pile_1", () -> boneBlock(BonesBlock.BoneType.PILE)));
		BONE_PILE_2 = creative(registry.blockWithItem("bone_pile_2", () -> boneBlock(BonesBlock.BoneType.PILE)));
		BONE_PILE_3 = creative(registry.blockWithItem("bone_pile_3", () -> boneBlock(BonesBlock.BoneType.PILE)));
		BONE_PILE_4 = creative(registry.blockWithItem("bone_pile_4", () -> boneBlock(BonesBlock.BoneType.PILE)));
		SKELETON_BOTTOM_1 = creative(registry.blockWithItem("skeleton_bottom_1", () -> boneBlock(BonesBlock.BoneType.BOTTOM)));
		SKELETON_BOTTOM_2 = creative(registry.blockWithItem("skeleton_bottom_2", () -> boneBlock(BonesBlock.BoneType.BOTTOM)));
		SKELETON_BOTTOM_3 = creative(registry.blockWithItem("skeleton_bottom_3", () -> boneBlock(BonesBlock.BoneType.BOTTOM)));
		SKELETON_TOP_1 = creative(registry.blockWithItem("skeleton_top_1", () -> boneBlock(BonesBlock.BoneType.TOP)));
		SKELETON_TOP_2 = creative(registry.blockWithItem("skeleton_top_2", () -> boneBlock(BonesBlock.BoneType.TOP)));
		SKELETON_TOP_3 = creative(registry.blockWithItem("skeleton_top_3", () -> boneBlock(BonesBlock.BoneType.TOP)));
		SKELETON_TOP_4 = creative(registry.blockWithItem("skeleton_top_4", () -> boneBlock(BonesBlock.BoneType.TOP)));

		// Each call registers seven blocks, plus a fence and a fence gate when the last two flags
		// are true; for example "tin" with false, false gives tin_slab through tin_wide_post,
		// seven names, while "thatch" with true, true gives nine.
		registerBasicVariants(registry, "tin", TIN_BLOCK, BlockSetType.f_271132_, false, false);
		registerBasicVariants(registry, "lead", LEAD_BLOCK, BlockSetType.f_271132_, false, false);
		registerBasicVariants(registry, "silver", SILVER_BLOCK, BlockSetType.f_271132_, false, false);
		registerBasicVariants(registry, "sapphire", SAPPHIRE_BLOCK, BlockSetType.f_271132_, false, false);
		registerBasicVariants(registry, "orichalcum", ORICHALCUM_BLOCK, BlockSetType.f_271132_, false, false);
		// Pearl and carapace pass true, false, so they get a fence but no fence gate: eight blocks
		// each.
		registerBasicVariants(registry, "pearl", PEARL_BLOCK, BlockSetType.f_271479_, true, false);
		registerBasicVariants(registry, "carapace", CARAPACE_BLOCK, BlockSetType.f_271479_, true, false);
		registerBasicVariants(registry, "iron_brick", IRON_BRICK, BlockSetType.f_271132_, false, false);
		registerBasicVariants(registry, "soft_stone", SOFT_STONE, BlockSetType.f_271479_, false, false);
		registerBasicVariants(registry, "blackened_stone", BLACKENED_STONE, BlockSetType.f_271479_, false, false);
		// Only this prefix forms names starting with soft_obsidian_, so it is the only call whose
		// variants take the SoftObsidian branches; its false, false flags mean fence and
		// fenceGate, which have no such branch, are never reached for it.
		registerBasicVariants(registry, "soft_obsidian", SOFT_OBSIDIAN, BlockSetType.f_271479_, false, false);
		registerBasicVariants(registry, "thatch", THATCH, BlockSetType.f_271198_, true, true);
		registerBasicVariants(registry, "mud_block", MUD_BLOCK, BlockSetType.f_271479_, true, true);
		registerBasicVariants(registry, "mud_brick", MUD_BRICK, BlockSetType.f_271479_, true, true);
		registerBasicVariants(registry, "terracotta_brick", TERRACOTTA_BRICK, BlockSetType.f_271479_, true, true);
		registerBasicVariants(registry, "charred", CHARRED_PLANKS, BlockSetType.f_271198_, true, true);
		registerBasicVariants(registry, "red_mushroom", RED_MUSHROOM_FULL, BlockSetType.f_271198_, true, true);
		registerBasicVariants(registry, "brown_mushroom", BROWN_MUSHROOM_FULL, BlockSetType.f_271198_, true, true);
		registerBasicVariants(registry, "mushroom_stem", STEM_MUSHROOM_FULL, BlockSetType.f_271198_, true, true);
		registerBasicVariants(registry, "mushroom_inside", MUSHROOM_INSIDE, BlockSetType.f_271198_, true, true);

		// The copper set is built directly from a vanilla block supplier, so it gets only a
		// button, a pressure plate and two posts, and unlike the variants above its suppliers are
		// kept in fields.
		COPPER_BUTTON = button(registry, "copper_button", () -> Blocks.f_152504_, BlockSetType.f_271132_);
		COPPER_PRESSURE_PLATE = pressurePlate(registry, "copper_pressure_plate", () -> Blocks.f_152504_, BlockSetType.f_271132_);
		COPPER_SMALL_POST = post(registry, "copper_small_post", () -> Blocks.f_152504_);
		COPPER_WIDE_POST = post(registry, "copper_wide_post", () -> Blocks.f_152504_);
	}

	/**
	 * Records the supplier for the creative list and hands the same supplier back, so a call can
	 * be wrapped around a registration and assigned in one expression.
	 */
	private static <T extends Block> Supplier<T> creative(final Supplier<T> block) {
		CREATIVE_BLOCKS.add(block);
		return block;
	}

	/**
	 * Creates a plain Block whose properties are derived from the given block with m_60926_; the
	 * non-soft_obsidian post variants are built with this as well.
	 */
	private static Block block(final Block source) {
		return new Block(BlockBehaviour.Properties.m_60926_(source));
	}

	private static RotatedPillarBlock pillarBlock(final Block source) {
		return new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(source));
	}

	/**
	 * Every bone block derives its properties from f_50453_, then applies m_60955_ and an m_60953_
	 * function that returns 1 for every state; only the BoneType differs between them.
	 */
	private static BonesBlock boneBlock(final BonesBlock.BoneType type) {
		return new BonesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50453_).m_60955_().m_60953_(s -> 1), type);
	}

	/**
	 * Derives the variant set from one base supplier; each name is prefix plus a fixed suffix,
	 * such as "lead" becoming lead_slab. The helpers' returned suppliers are discarded here, so
	 * these variants are reachable only through CREATIVE_BLOCKS.
	 */
	private static void registerBasicVariants(
			final RegistrationProvider registry,
			final String prefix,
			final Supplier<? extends Block> source,
			final BlockSetType blockSetType,
			final boolean fence,
			final boolean fenceGate) {
		slab(registry, prefix + "_slab", source);
		stairs(registry, prefix + "_stairs", source);
		wall(registry, prefix + "_wall", source);
		button(registry, prefix + "_button", source, blockSetType);
		pressurePlate(registry, prefix + "_pressure_plate", source, blockSetType);
		post(registry, prefix + "_small_post", source);
		post(registry, prefix + "_wide_post", source);

		// The fence and fence gate flags are independent, so a fence without a gate is possible,
		// as the pearl and carapace calls show.
		if (fence) {
			fence(registry, prefix + "_fence", source);
		}

		if (fenceGate) {
			fenceGate(registry, prefix + "_fence_gate", source);
		}
	}

	/**
	 * source.get() runs inside the lambda, so the base block is resolved only when the registry
	 * invokes it. The soft_obsidian_ branch adds PushReaction.BLOCK to the derived properties.
	 */
	private static Supplier<Block> slab(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianSlabBlock(BlockBehaviour.Properties.m_60926_(source.get()).m_278166_(PushReaction.BLOCK))));
		}

		return creative(registry.blockWithItem(name, () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(source.get()))));
	}

	/**
	 * Calls source.get() in its constructor and passes that block's m_49966_ state to StairBlock,
	 * so the base supplier must already yield its block when the stair is built.
	 */
	private static final class PortedStairBlock extends StairBlock {
		private PortedStairBlock(final Supplier<? extends Block> source, final Properties properties) {
			super(source.get().m_49966_(), properties);
		}
	}

	/**
	 * Every button built through this class passes the same fixed values, 20 and true, to
	 * ButtonBlock whatever its material.
	 */
	private static final class PortedButtonBlock extends ButtonBlock {
		private PortedButtonBlock(final Properties properties, final BlockSetType blockSetType) {
			super(properties, blockSetType, 20, true);
		}
	}

	/**
	 * Passes every argument unchanged to PressurePlateBlock.
	 */
	private static final class PortedPressurePlateBlock extends PressurePlateBlock {
		private PortedPressurePlateBlock(final Sensitivity sensitivity, final Properties properties, final BlockSetType blockSetType) {
			super(sensitivity, properties, blockSetType);
		}
	}

	/**
	 * The soft_obsidian_ branch passes the supplier itself to SoftObsidianStairBlock along with
	 * properties that include PushReaction.BLOCK; other names get a PortedStairBlock.
	 */
	private static Supplier<Block> stairs(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianStairBlock(source, BlockBehaviour.Properties.m_60926_(source.get()).m_278166_(PushReaction.BLOCK))));
		}

		return creative(registry.blockWithItem(name, () -> new PortedStairBlock(source, BlockBehaviour.Properties.m_60926_(source.get()))));
	}

	private static Supplier<Block> wall(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianWallBlock(BlockBehaviour.Properties.m_60926_(source.get()).m_278166_(PushReaction.BLOCK))));
		}

		return creative(registry.blockWithItem(name, () -> new WallBlock(BlockBehaviour.Properties.m_60926_(source.get()))));
	}

	/**
	 * Both branches apply m_60910_ to the derived properties; only the soft_obsidian_ branch adds
	 * PushReaction.BLOCK and uses SoftObsidianButtonBlock.
	 */
	private static Supplier<Block> button(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source, final BlockSetType blockSetType) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianButtonBlock(
					BlockBehaviour.Properties.m_60926_(source.get()).m_60910_().m_278166_(PushReaction.BLOCK),
					blockSetType)));
		}

		return creative(registry.blockWithItem(name, () -> new PortedButtonBlock(BlockBehaviour.Properties.m_60926_(source.get()).m_60910_(), blockSetType)));
	}

	/**
	 * All pressure plates from this helper, the copper one included, use Sensitivity.MOBS,
	 * whatever blockSetType is passed.
	 */
	private static Supplier<Block> pressurePlate(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source, final BlockSetType blockSetType) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianPressurePlateBlock(
					PressurePlateBlock.Sensitivity.MOBS,
					BlockBehaviour.Properties.m_60926_(source.get()).m_60910_().m_278166_(PushReaction.BLOCK),
					blockSetType)));
		}

		return creative(registry.blockWithItem(name, () -> new PortedPressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60926_(source.get()).m_60910_(), blockSetType)));
	}

	/**
	 * Small and wide posts come through this same method with only the name differing, so outside
	 * the soft_obsidian_ branch both are plain Blocks from block.
	 */
	private static Supplier<Block> post(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		if (name.startsWith("soft_obsidian_")) {
			return creative(registry.blockWithItem(name, () -> new SoftObsidian.SoftObsidianPostBlock(BlockBehaviour.Properties.m_60926_(source.get()).m_278166_(PushReaction.BLOCK))));
		}

		return creative(registry.blockWithItem(name, () -> block(source.get())));
	}

	/**
	 * No soft_obsidian_ branch here; every fence is a FenceBlock with properties derived from the
	 * base block.
	 */
	private static Supplier<Block> fence(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		return creative(registry.blockWithItem(name, () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(source.get()))));
	}

	/**
	 * Every fence gate uses WoodType.f_61830_, whichever base block its properties come from.
	 */
	private static Supplier<Block> fenceGate(final RegistrationProvider registry, final String name, final Supplier<? extends Block> source) {
		return creative(registry.blockWithItem(name, () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(source.get()), WoodType.f_61830_)));
	}
}
