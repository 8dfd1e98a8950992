/*
 * Defines the block tag handles and creates them all through one TagHelper, which TagRegistry
 * registers under the id "block" when the class loads. The helper receives
 * TagContainer::getBlocks, so whenever TagRegistry binds or gathers against a container, this
 * helper reads that container's block collection. Static fields initialize in textual order, and
 * every createTag call goes through the helper, so the helper field has to come first. getAllTags
 * and getCollection pass the helper's results on, and CurrentTags keys the getAllTags results by
 * name to build its starting container.
 */
package unnamed;

import java.util.List;

public final class BlockTags {
    /**
     * If another helper already holds the "block" id, register throws IllegalStateException, and
     * BlockTags then fails to initialize. Its protected access lets
     * TagRegistry.verifyRegistrations read this field directly.
     */
    protected static final TagHelper<Block> BLOCK_REGISTRY = TagRegistry.register(new Identifier("block"), TagContainer::getBlocks);

    /**
     * Every constant below is assigned during static initialization, after the helper field.
     * Moving one above the helper would make createTag dereference a null field, and class loading
     * would fail with ExceptionInInitializerError.
     */
    public static final Tag.Named<Block> WOOL = createTag("wool");
    public static final Tag.Named<Block> PLANKS = createTag("planks");
    public static final Tag.Named<Block> STONE_BRICKS = createTag("stone_bricks");
    public static final Tag.Named<Block> WOODEN_BUTTONS = createTag("wooden_buttons");
    /**
     * BUTTONS and WOODEN_BUTTONS are separate handles. Nothing in this class links one to the
     * other, so any overlap in their members comes only from the container the helper is bound to.
     */
    public static final Tag.Named<Block> BUTTONS = createTag("buttons");
    public static final Tag.Named<Block> CARPETS = createTag("carpets");
    public static final Tag.Named<Block> WOODEN_DOORS = createTag("wooden_doors");
    public static final Tag.Named<Block> WOODEN_STAIRS = createTag("wooden_stairs");
    public static final Tag.Named<Block> WOODEN_SLABS = createTag("wooden_slabs");
    public static final Tag.Named<Block> WOODEN_FENCES = createTag("wooden_fences");
    public static final Tag.Named<Block> PRESSURE_PLATES = createTag("pressure_plates");
    public static final Tag.Named<Block> WOODEN_PRESSURE_PLATES = createTag("wooden_pressure_plates");
    public static final Tag.Named<Block> STONE_PRESSURE_PLATES = createTag("stone_pressure_plates");
    public static final Tag.Named<Block> WOODEN_TRAPDOORS = createTag("wooden_trapdoors");
    /**
     * DOORS is likewise independent of WOODEN_DOORS. The same holds for TRAPDOORS, STAIRS, SLABS
     * and FENCES further down, which are not tied to their wooden counterparts in code.
     */
    public static final Tag.Named<Block> DOORS = createTag("doors");
    public static final Tag.Named<Block> SAPLINGS = createTag("saplings");
    public static final Tag.Named<Block> LOGS_THAT_BURN = createTag("logs_that_burn");
    /**
     * LOGS and the per-wood log tags that follow are each created separately. Changing what one of
     * them contains never touches the others here.
     */
    public static final Tag.Named<Block> LOGS = createTag("logs");
    public static final Tag.Named<Block> DARK_OAK_LOGS = createTag("dark_oak_logs");
    public static final Tag.Named<Block> OAK_LOGS = createTag("oak_logs");
    public static final Tag.Named<Block> BIRCH_LOGS = createTag("birch_logs");
    public static final Tag.Named<Block> ACACIA_LOGS = createTag("acacia_logs");
    public static final Tag.Named<Block> JUNGLE_LOGS = createTag("jungle_logs");
    public static final Tag.Named<Block> SPRUCE_LOGS = createTag("spruce_logs");
    public static final Tag.Named<Block> CRIMSON_STEMS = createTag("crimson_stems");
    public static final Tag.Named<Block> WARPED_STEMS = createTag("warped_stems");
    public static final Tag.Named<Block> BANNERS = createTag("banners");
    public static final Tag.Named<Block> SAND = createTag("sand");
    /**
     * Each string passed to createTag should stay distinct. CurrentTags collects these handles
     * with Collectors.toMap keyed by name, and that collector throws IllegalStateException when it
     * meets a repeated key.
     */
    public static final Tag.Named<Block> STAIRS = createTag("stairs");
    public static final Tag.Named<Block> SLABS = createTag("slabs");
    public static final Tag.Named<Block> WALLS = createTag("walls");
    public static final Tag.Named<Block> ANVIL = createTag("anvil");
    public static final Tag.Named<Block> RAILS = createTag("rails");
    public static final Tag.Named<Block> LEAVES = createTag("leaves");
    public static final Tag.Named<Block> TRAPDOORS = createTag("trapdoors");
    public static final Tag.Named<Block> SMALL_FLOWERS = createTag("small_flowers");
    public static final Tag.Named<Block> BEDS = createTag("beds");
    public static final Tag.Named<Block> FENCES = createTag("fences");
    public static final Tag.Named<Block> TALL_FLOWERS = createTag("tall_flowers");
    /**
     * FLOWERS is declared apart from SMALL_FLOWERS and TALL_FLOWERS. Which blocks each one holds
     * depends on the bound container, not on these declarations.
     */
    public static final Tag.Named<Block> FLOWERS = createTag("flowers");
    public static final Tag.Named<Block> PIGLIN_REPELLENTS = createTag("piglin_repellents");
    public static final Tag.Named<Block> GOLD_ORES = createTag("gold_ores");
    public static final Tag.Named<Block> NON_FLAMMABLE_WOOD = createTag("non_flammable_wood");
    public static final Tag.Named<Block> CANDLES = createTag("candles");
    public static final Tag.Named<Block> FLOWER_POTS = createTag("flower_pots");
    public static final Tag.Named<Block> ENDERMAN_HOLDABLE = createTag("enderman_holdable");
    public static final Tag.Named<Block> ICE = createTag("ice");
    public static final Tag.Named<Block> VALID_SPAWN = createTag("valid_spawn");
    public static final Tag.Named<Block> IMPERMEABLE = createTag("impermeable");
    public static final Tag.Named<Block> UNDERWATER_BONEMEALS = createTag("underwater_bonemeals");
    public static final Tag.Named<Block> CORAL_BLOCKS = createTag("coral_blocks");
    public static final Tag.Named<Block> WALL_CORALS = createTag("wall_corals");
    public static final Tag.Named<Block> CORAL_PLANTS = createTag("coral_plants");
    /**
     * CORALS sits beside CORAL_PLANTS, WALL_CORALS and CORAL_BLOCKS as another unrelated handle.
     * Only the names distinguish them in this class.
     */
    public static final Tag.Named<Block> CORALS = createTag("corals");
    public static final Tag.Named<Block> BAMBOO_PLANTABLE_ON = createTag("bamboo_plantable_on");
    public static final Tag.Named<Block> STANDING_SIGNS = createTag("standing_signs");
    public static final Tag.Named<Block> WALL_SIGNS = createTag("wall_signs");
    /**
     * SIGNS, STANDING_SIGNS and WALL_SIGNS follow the same pattern: three handles with no
     * relationship between them in code.
     */
    public static final Tag.Named<Block> SIGNS = createTag("signs");
    public static final Tag.Named<Block> DRAGON_IMMUNE = createTag("dragon_immune");
    public static final Tag.Named<Block> WITHER_IMMUNE = createTag("wither_immune");
    public static final Tag.Named<Block> WITHER_SUMMON_BASE_BLOCKS = createTag("wither_summon_base_blocks");
    public static final Tag.Named<Block> BEEHIVES = createTag("beehives");
    public static final Tag.Named<Block> CROPS = createTag("crops");
    public static final Tag.Named<Block> BEE_GROWABLES = createTag("bee_growables");
    public static final Tag.Named<Block> PORTALS = createTag("portals");
    public static final Tag.Named<Block> FIRE = createTag("fire");
    public static final Tag.Named<Block> NYLIUM = createTag("nylium");
    public static final Tag.Named<Block> WART_BLOCKS = createTag("wart_blocks");
    public static final Tag.Named<Block> BEACON_BASE_BLOCKS = createTag("beacon_base_blocks");
    public static final Tag.Named<Block> SOUL_SPEED_BLOCKS = createTag("soul_speed_blocks");
    public static final Tag.Named<Block> WALL_POST_OVERRIDE = createTag("wall_post_override");
    public static final Tag.Named<Block> CLIMBABLE = createTag("climbable");
    public static final Tag.Named<Block> SHULKER_BOXES = createTag("shulker_boxes");
    public static final Tag.Named<Block> HOGLIN_REPELLENTS = createTag("hoglin_repellents");
    public static final Tag.Named<Block> SOUL_FIRE_BASE_BLOCKS = createTag("soul_fire_base_blocks");
    public static final Tag.Named<Block> STRIDER_WARM_BLOCKS = createTag("strider_warm_blocks");
    public static final Tag.Named<Block> CAMPFIRES = createTag("campfires");
    public static final Tag.Named<Block> GUARDED_BY_PIGLINS = createTag("guarded_by_piglins");
    public static final Tag.Named<Block> PREVENT_MOB_SPAWNING_INSIDE = createTag("prevent_mob_spawning_inside");
    public static final Tag.Named<Block> FENCE_GATES = createTag("fence_gates");
    public static final Tag.Named<Block> UNSTABLE_BOTTOM_CENTER = createTag("unstable_bottom_center");
    public static final Tag.Named<Block> MUSHROOM_GROW_BLOCK = createTag("mushroom_grow_block");
    /**
     * The three infiniburn handles differ only in their name strings.
     */
    public static final Tag.Named<Block> INFINIBURN_OVERWORLD = createTag("infiniburn_overworld");
    public static final Tag.Named<Block> INFINIBURN_NETHER = createTag("infiniburn_nether");
    public static final Tag.Named<Block> INFINIBURN_END = createTag("infiniburn_end");
    public static final Tag.Named<Block> BASE_STONE_OVERWORLD = createTag("base_stone_overworld");
    public static final Tag.Named<Block> BASE_STONE_NETHER = createTag("base_stone_nether");
    public static final Tag.Named<Block> CANDLE_CAKES = createTag("candle_cakes");
    public static final Tag.Named<Block> CAULDRONS = createTag("cauldrons");
    public static final Tag.Named<Block> CRYSTAL_SOUND_BLOCKS = createTag("crystal_sound_blocks");
    public static final Tag.Named<Block> INSIDE_STEP_SOUND_BLOCKS = createTag("inside_step_sound_blocks");
    public static final Tag.Named<Block> OCCLUDES_VIBRATION_SIGNALS = createTag("occludes_vibration_signals");
    /**
     * To add a block tag, add a field here with a new, unique name so that it initializes after
     * the helper like the rest.
     */
    public static final Tag.Named<Block> DRIPSTONE_REPLACEABLE_BLOCKS = createTag("dripstone_replaceable_blocks");

    /**
     * Passes the bare name string straight to the helper. The handle that comes back is the object
     * callers keep and query.
     */
    private static Tag.Named<Block> createTag(String name) {
        return BLOCK_REGISTRY.createTag(name);
    }

    /**
     * Unlike FluidTags and GameEventTags, this class also exposes the helper's whole collection,
     * not just the list of handles.
     */
    public static TagCollection<Block> getCollection() {
        return BLOCK_REGISTRY.getCollection();
    }

    /**
     * CurrentTags calls this while initializing its own static field. That call can trigger
     * BlockTags' class loading and therefore the helper registration.
     */
    public static List<? extends Tag.Named<Block>> getAllTags() {
        return BLOCK_REGISTRY.getAllTags();
    }
}
