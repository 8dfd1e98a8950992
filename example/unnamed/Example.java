/*
 * Plays the host game's part: loads the tag holders, binds a container, then calls the four blocks
 * the way the game would and prints what comes back.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.util.Random;

/**
 * Sections run in a fixed order because later ones read global tag state: the powder snow walker
 * and the dripstone's lava drip both rely on the tags that tags() binds.
 */
public class Example {
    /**
     * A block below a dripstone column that takes water and lava, as the game's cauldron does.
     */
    static class Cauldron extends bvx implements but {
        /**
         * Built with a fresh settings object, like the other plain blocks made in this class.
         */
        Cauldron() {
            super(new cgk.c());
        }

        /**
         * Accepts only cyv.c and cyv.e. The tags section maps these to "water" and "lava", so the
         * dripstone section can drip either fluid into this block.
         */
        @Override
        public boolean a(cyt fluid) {
            return fluid == cyv.c || fluid == cyv.e;
        }

        @Override
        public String toString() {
            return "Cauldron";
        }
    }

    /**
     * A bare entity type. tags() puts it as the only member of powder_snow_walkable, which is what
     * lets the blocks section's walker be held up by powder snow.
     */
    private static final EntityType<arc> FOX = new EntityType<>();

    public static void main(String[] args) {
        // This must run first. It binds the container whose powder_snow_walkable and lava tags
        // blocks() and dripstone() depend on.
        tags();
        blocks();
        dripstone();
    }

    private static void tags() {
        System.out.println("== Tags");
        // If this throws, main stops before any later section runs; reaching the next print means
        // it returned normally.
        TagRegistry.verifyRegistrations();
        System.out.println("verifyRegistrations passed");
        // TagSystemTest shows that the starting current container holds the registered handles
        // themselves, so these are the names of the fluid handles.
        System.out.println("starting CurrentTags fluid names: " + CurrentTags.getCurrent().getFluids().getTagNames());

        // Only serves as the single member of the "wool" block tag.
        bvx stone = new bvx(new cgk.c());
        GameEvent step = new GameEvent();
        // The argument order is blocks, items, fluids, entity types, game events, the same order
        // the tests use. Items are left empty here.
        TagContainer container = TagContainer.of(
                TagCollection.create(ImmutableMap.of(new Identifier("wool"), Tag.fromSet(ImmutableSet.<Block>of(stone)), new Identifier("planks"), Tag.fromSet(ImmutableSet.<Block>of(bvy.pj, bvy.oD)))),
                TagCollection.empty(),
                TagCollection.create(ImmutableMap.of(new Identifier("water"), Tag.fromSet(ImmutableSet.<Fluid>of(cyv.c)), new Identifier("lava"), Tag.fromSet(ImmutableSet.<Fluid>of(cyv.e)))),
                TagCollection.create(ImmutableMap.of(new Identifier("powder_snow_walkable"), Tag.fromSet(ImmutableSet.<EntityType<?>>of(FOX)))),
                TagCollection.create(ImmutableMap.of(new Identifier("vibrations"), Tag.fromSet(ImmutableSet.of(step)))));
        // Binds every helper's handles to this container. After this, FluidTags.LAVA and
        // FluidTags.WATER read the "lava" and "water" tags built above.
        container.reload();
        System.out.println("FluidTags.LAVA holds lava: " + FluidTags.LAVA.getValues().equals(ImmutableSet.of(cyv.e)) + ", WATER holds water: " + FluidTags.WATER.getValues().equals(ImmutableSet.of(cyv.c)));
        System.out.println("BlockTags.getCollection names: " + BlockTags.getCollection().getTagNames());
        // Keyed by registry id, with the names of that registry's handles the container lacks as
        // values.
        Multimap<Identifier, Identifier> lacking = TagRegistry.gatherTags(container);
        // Multimap.get returns an empty collection, never null, for a key with no entries, so each
        // part prints even when a registry lacks nothing. Only the block handles named wool or
        // planks can be missing from the block count.
        System.out.println("gatherTags, handles the container lacks: game_event " + lacking.get(new Identifier("game_event")) + ", fluid " + lacking.get(new Identifier("fluid")) + ", block " + lacking.get(new Identifier("block")).size() + " of " + BlockTags.getAllTags().size());

        PacketBuffer buf = new PacketBuffer();
        // Writing and reading back must keep both tag names and members; the check below compares
        // three collections to confirm it.
        container.write(buf);
        TagContainer copy = TagContainer.read(buf);
        boolean same = copy.getBlocks().getTagNames().equals(container.getBlocks().getTagNames())
                && copy.getFluids().getTagOrEmpty(new Identifier("lava")).getValues().equals(ImmutableSet.of(cyv.e))
                && copy.getBlocks().getTagOrEmpty(new Identifier("planks")).getValues().equals(ImmutableSet.of(bvy.pj, bvy.oD))
                && copy.getEntityTypes().getTagOrEmpty(new Identifier("powder_snow_walkable")).getValues().equals(ImmutableSet.of(FOX));
        System.out.println("read back from PacketBuffer, same names and members: " + same);

        // copy holds the same names and members as container (checked above), so the later
        // sections see the same tags whichever container is current.
        CurrentTags.setCurrent(copy);
        System.out.println("setCurrent swapped the container: " + (CurrentTags.getCurrent() == copy));

        try {
            TagRegistry.register(new Identifier("fluid"), TagContainer::getFluids);
        } catch (IllegalStateException e) {
            System.out.println("refused: " + e.getMessage());
        }
        try {
            // A freshly made unnamed tag is not one of the collection's tags, so getIdOrThrow
            // throws "Unrecognized tag".
            container.getFluids().getIdOrThrow(Tag.fromSet(ImmutableSet.of(cyv.a)));
        } catch (IllegalStateException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }

    private static void blocks() {
        // The fixed seed keeps any random choices the same from run to run.
        btb level = new btb(new cjk(false), 0, false, new Random(1));
        fx pos = new fx(0, 64, 0);

        System.out.println("== PowerSourceBlock");
        PowerSourceBlock power = new PowerSourceBlock(new cgk.c());
        // BlocksTest expects 15 from the first call (on the DOWN side) and true from the second.
        System.out.println("signal: " + power.a(power.n(), level, pos, gc.NORTH) + ", source: " + power.d_(power.n()));

        System.out.println("== SnowLayerBlock");
        SnowLayerBlock snow = new SnowLayerBlock(new cgk.c());
        // BlocksTest expects a maxY of 2/16 at 0 layers and 9/16 at 7 layers; layer 3 lies between
        // those checked points.
        for (int layers : new int[]{0, 3, 7}) {
            System.out.println("layers " + layers + " -> height " + snow.a(snow.n().a(snow.c(), layers), level, pos, new dhi()).maxY());
        }

        System.out.println("== PowderSnowBlock");
        PowderSnowBlock powder = (PowderSnowBlock)bvy.oD;
        cgl state = powder.n();
        // Placing the block here matters for later steps: pickup needs something to remove, and
        // BlocksTest shows a living entity is only slowed once the block is in the level at its
        // position.
        level.a(pos, state, 3);
        // All three entities stand at y 65, on top of the block at 64. BlocksTest shows that
        // lowering one to 64.5 gives the other collision result.
        arc walker = new arc(FOX, level, 0.5, 65, 0.5);
        arc booted = new arc(new EntityType<>(), level, 0.5, 65, 0.5);
        booted.setItemSlot(aqv.FEET, new bnc(bne.lg));
        arc plain = new arc(new EntityType<>(), level, 0.5, 65, 0.5);
        // BlocksTest expects the walkable type and the entity with an item in its FEET slot to get
        // the same result, and the plain entity to get a different one.
        System.out.println("collision walkable type: " + powder.c(state, level, pos, new dhn(walker)));
        System.out.println("collision leather boots: " + powder.c(state, level, pos, new dhn(booted)));
        System.out.println("collision neither: " + powder.c(state, level, pos, new dhn(plain)));
        arc inside = new arc(new EntityType<>(), level, 0.5, 64.2, 0.5);
        // This entity is at 64.2, inside the block placed at 103.
        powder.a(state, level, pos, inside);
        System.out.println("entityInside: stuck speed " + inside.stuckSpeed + ", in powder snow " + inside.inPowderSnow);
        // The level was built with false as its third argument. BlocksTest shows that only such a
        // level records event 2001 on pickup; a level built with true records none.
        bnc bucket = powder.b(level, pos, state);
        System.out.println("pickup: block is air " + level.d_(pos).g() + ", events " + level.events + ", gives bucket " + bucket.a(bne.sW));
    }

    private static void dripstone() {
        System.out.println("== PointedDripstoneBlock");
        aas level = new aas(new cjk(false), 0, new Random(1));
        bvx dripstone = bvy.pj;
        fx ceiling = new fx(0, 10, 0);
        // A solid ceiling at y10 gives the first stalactite at y9 something to hang from.
        level.a(ceiling, new bvx(new cgk.c()).n(), 3);
        for (int y = 9; y >= 7; y--) {
            fx pos = new fx(0, y, 0);
            level.a(pos, dripstone.a(new bpb(level, pos, gc.UP, false)), 3);
            // The game updates the blocks above, each with the change below it.
            for (fx above = pos.b(); above.v() < 10; above = above.b()) {
                fx changed = above.a(gc.DOWN);
                level.a(above, dripstone.a(level.d_(above), gc.DOWN, level.d_(changed), level, above, changed), 3);
            }
        }
        // The test expects BASE, FRUSTUM and TIP from y9 down to y7, all facing DOWN. It also
        // expects a width of 0.75 for the base, 0.375 for the tip, and a tip starting at 5/16.
        for (int y = 9; y >= 7; y--) {
            cgl state = level.d_(new fx(0, y, 0));
            dhw shape = dripstone.a(state, level, new fx(0, y, 0), new dhi());
            System.out.println("y" + y + ": " + state.c(PointedDripstoneBlock.FACING) + " " + state.c(PointedDripstoneBlock.THICKNESS) + ", shape width " + (shape.maxX() - shape.minX()) + ", from y " + shape.minY() + " to " + shape.maxY());
        }
        // With no block on either side, placement returns null, so this prints null.
        System.out.println("placement with no support: " + dripstone.a(new bpb(level, new fx(5, 5, 5), gc.UP, false)));
        fx below = new fx(0, 1, 0);
        level.a(below, new Cauldron().n(), 3);
        // The fluid sits above the stone ceiling at y10. Its source is found from there, and drops
        // fall through the air down to the receiver at y1.
        level.setFluid(new fx(0, 11, 0), cyv.c.a(false));
        // The test shows water drips at 0.17 but not at 0.18, so 0.1 adds event 1504 and a
        // scheduled tick at the receiver.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(new fx(0, 9, 0)), level, new fx(0, 9, 0), 0.1F);
        System.out.println("water drip: events " + level.events + ", ticks " + level.k().scheduled);
        // Both lists are cleared so that the next prints show only what lava adds.
        level.events.clear();
        level.k().scheduled.clear();
        level.setFluid(new fx(0, 11, 0), cyv.e.a(false));
        // The lava tag still holds cyv.e. The test shows tagged lava drips at 0.05 but not at 0.1,
        // so this call adds nothing.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(new fx(0, 9, 0)), level, new fx(0, 9, 0), 0.1F);
        System.out.println("lava at chance 0.1: events " + level.events);
        // At 0.03, below the 0.05 the test shows dripping, this call adds one event.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(new fx(0, 9, 0)), level, new fx(0, 9, 0), 0.03F);
        System.out.println("lava at chance 0.03 (dripping fluid is lava: " + (PointedDripstoneBlock.getDrippingFluid(level, new fx(0, 9, 0)) == cyv.e) + "): events " + level.events + ", ticks " + level.k().scheduled);
        level.k().scheduled.clear();

        // Swaps the ceiling for bvy.a_3. PointedDripstoneBlockTest treats this as the column
        // losing its support.
        level.a(ceiling, bvy.a_3.n(), 3);
        fx top = new fx(0, 9, 0);
        // The test expects the state to come back unchanged, with a tick of delay 2 scheduled for
        // each of y7, y8 and y9 in level.M(). These are kept apart from the drip ticks in
        // level.k().
        cgl after = dripstone.a(level.d_(top), gc.UP, level.d_(ceiling), level, top, ceiling);
        System.out.println("support removed: state kept " + (after == level.d_(top)) + ", ticks scheduled at " + level.M().scheduled.stream().map(tick -> tick.pos() + " in " + tick.delay()).toList());

        // The first entry is at the tip, since the test lists the ticks from y7 upward.
        ScheduledTicks.Entry<bvx> tick = level.M().scheduled.get(0);
        // Runs the tick the way the game would. The test shows a tick at the tip spawns a falling
        // stalactite with 3.0 hurt per distance and a maximum of 40.
        tick.type().a(level.d_(tick.pos()), level, tick.pos(), level.p);
        bdp falling = (bdp)level.entities.get(0);
        System.out.println("scheduled tick at " + tick.pos() + " drops a falling stalactite: hurt per distance " + falling.hurtPerDistance + ", max " + falling.hurtMax);

        bht arrow = new bht(new EntityType<>(), level, 0, 7, 0);
        // The test shows a motion of (0, 0.5, 0) leaves the tip and (0, 0.7, 0) breaks it. This
        // single component of 1.0 is above both.
        arrow.motion = new dhd(0.0D, 0.0D, 1.0D);
        dripstone.a(level, level.d_(new fx(0, 7, 0)), new dgz(new fx(0, 7, 0)), arrow);
        System.out.println("fast projectile hit the tip, now air: " + level.d_(new fx(0, 7, 0)).g());

        fx floor = new fx(3, 0, 0);
        level.a(floor, new bvx(new cgk.c()).n(), 3);
        fx spike = new fx(3, 1, 0);
        // Placed looking DOWN onto the stone below, so the block points upward.
        level.a(spike, dripstone.a(new bpb(level, spike, gc.DOWN, false)), 3);
        arc jumper = new arc(new EntityType<>(), level, 3.5, 2, 0.5);
        // The test expects a fall of 3.0 onto an upward tip to become distance 5.0 with multiplier
        // 2.0.
        dripstone.a(level, spike, jumper, 3.0F);
        System.out.println("landing on an upward " + level.d_(spike).c(PointedDripstoneBlock.THICKNESS) + ": fall distance " + jumper.fallDistance + ", multiplier " + jumper.fallDamageMultiplier);
    }
}
