/*
 * PointedDripstoneBlock as the host game calls it: placement, neighbour updates, falls, hits,
 * falling stalactites and dripping fluid into a receiver.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each test builds its own column or block layout in a fresh level. Tag bindings are global, so
 * the lava test rebinds EMPTY when it finishes.
 */
class PointedDripstoneBlockTest {
    private static final bvx DRIPSTONE = bvy.pj;
    private static final fx TOP = new fx(0, 9, 0);
    private static final fx TIP = new fx(0, 7, 0);
    /**
     * Random(1) keeps any random choices repeatable.
     */
    private final aas level = new aas(new cjk(false), 0, new Random(1));

    /**
     * Accepts every fluid, so drip results depend only on the dripstone and the fluid above.
     */
    private static class Receiver extends bvx implements but {
        Receiver() {
            super(new cgk.c());
        }

        @Override
        public boolean a(cyt fluid) {
            return true;
        }
    }

    /**
     * Returns null without touching the level when placement is refused, which lets tests assert
     * on the refusal.
     */
    private cgl place(fx pos, gc look, boolean sneaking) {
        cgl state = DRIPSTONE.a(new bpb(level, pos, look, sneaking));
        if (state != null) {
            level.a(pos, state, 3);
        }
        return state;
    }

    /**
     * Sends pos the update the game would give it after the block on the given side changed.
     */
    private void update(fx pos, gc side) {
        fx neighbor = pos.a(side);
        level.a(pos, DRIPSTONE.a(level.d_(pos), side, level.d_(neighbor), level, pos, neighbor), 3);
    }

    /**
     * A stone ceiling at y10 and stalactites at y9, y8 and y7, placed one below the other with the
     * updates the game sends upward after each placement.
     */
    private void column() {
        // TOP.b() is the ceiling that the column's javadoc puts at y10.
        level.a(TOP.b(), new bvx(new cgk.c()).n(), 3);
        for (int y = 9; y >= 7; y--) {
            place(new fx(0, y, 0), gc.UP, false);
            for (int above = y + 1; above <= 9; above++) {
                update(new fx(0, above, 0), gc.DOWN);
            }
        }
    }

    private chi thickness(fx pos) {
        return level.d_(pos).c(PointedDripstoneBlock.THICKNESS);
    }

    /**
     * Puts the given tag in the fluid slot under FluidTags.LAVA's name and binds it, which empties
     * every other registry's tags.
     */
    private static void bindLava(Tag<Fluid> lava) {
        TagContainer.of(TagCollection.empty(), TagCollection.empty(), TagCollection.create(ImmutableMap.of(FluidTags.LAVA.getName(), lava)),
                TagCollection.empty(), TagCollection.empty()).reload();
    }

    @Test
    void columnThicknessesAndShapes() {
        column();
        assertEquals(ImmutableList.of(chi.BASE, chi.FRUSTUM, chi.TIP), ImmutableList.of(thickness(TOP), thickness(new fx(0, 8, 0)), thickness(TIP)));
        assertEquals(gc.DOWN, level.d_(TIP).c(PointedDripstoneBlock.FACING));
        dhw base = DRIPSTONE.a(level.d_(TOP), level, TOP, new dhi());
        dhw tip = DRIPSTONE.a(level.d_(TIP), level, TIP, new dhi());
        // Widths of 12/16 for the base and 6/16 for the tip. The tip also starts 5/16 up its
        // block.
        assertEquals(0.75D, base.maxX() - base.minX(), 1.0E-9D);
        assertEquals(0.375D, tip.maxX() - tip.minX(), 1.0E-9D);
        assertEquals(5.0D / 16.0D, tip.minY());
    }

    @Test
    void thicknessRules() {
        column();
        // A fourth block makes the old tip a frustum and the old frustum a middle.
        place(new fx(0, 6, 0), gc.UP, false);
        update(TIP, gc.DOWN);
        update(new fx(0, 8, 0), gc.DOWN);
        assertEquals(chi.MIDDLE, thickness(new fx(0, 8, 0)));
        // A block placed behind the base becomes the new base, and the old base a middle.
        level.a(TOP.b().b(), new bvx(new cgk.c()).n(), 3);
        level.a(TOP.b(), bvy.a_3.n(), 3);
        assertEquals(chi.BASE, place(TOP.b(), gc.UP, false).c(PointedDripstoneBlock.THICKNESS));
        update(TOP, gc.UP);
        assertEquals(chi.MIDDLE, thickness(TOP));

        level.a(new fx(4, 0, 0), new bvx(new cgk.c()).n(), 3);
        level.a(new fx(4, 3, 0), new bvx(new cgk.c()).n(), 3);
        place(new fx(4, 2, 0), gc.UP, false);
        // With stone at y0 and y3 and a stalactite at y2, a block at y1 resting on y0 meets that
        // tip head on and becomes TIP_MERGE. Sneaking keeps it a plain TIP.
        assertEquals(chi.TIP_MERGE, place(new fx(4, 1, 0), gc.DOWN, false).c(PointedDripstoneBlock.THICKNESS));
        // Overwrites the block placed at the same position one line above.
        assertEquals(chi.TIP, place(new fx(4, 1, 0), gc.DOWN, true).c(PointedDripstoneBlock.THICKNESS));
    }

    @Test
    void placementNeedsSupportOnEitherSide() {
        assertNull(place(new fx(5, 5, 5), gc.UP, false));
        level.a(new fx(5, 4, 5), new bvx(new cgk.c()).n(), 3);
        assertEquals(gc.UP, place(new fx(5, 5, 5), gc.UP, false).c(PointedDripstoneBlock.FACING));
        level.setFluid(new fx(6, 5, 5), cyv.c.a(false));
        level.a(new fx(6, 4, 5), new bvx(new cgk.c()).n(), 3);
        // A water source at the target position makes the placed state waterlogged.
        assertTrue(place(new fx(6, 5, 5), gc.DOWN, false).c(PointedDripstoneBlock.WATERLOGGED));
    }

    @Test
    void losingSupportDropsTheHangingColumnOrBreaksAStalagmite() {
        column();
        level.a(TOP.b(), bvy.a_3.n(), 3);
        cgl before = level.d_(TOP);
        assertSame(before, DRIPSTONE.a(before, gc.UP, level.d_(TOP.b()), level, TOP, TOP.b()));
        // Ticks are listed from the tip upward, each with delay 2 and of the dripstone type.
        assertEquals(ImmutableList.of(TIP, new fx(0, 8, 0), TOP), level.M().scheduled.stream().map(ScheduledTicks.Entry::pos).toList());
        assertTrue(level.M().scheduled.stream().allMatch(tick -> tick.delay() == 2 && tick.type() == DRIPSTONE));

        fx floor = new fx(3, 0, 0);
        fx spike = floor.b();
        level.a(floor, new bvx(new cgk.c()).n(), 3);
        cgl stalagmite = place(spike, gc.DOWN, false).a(PointedDripstoneBlock.WATERLOGGED, true);
        level.a(floor, bvy.a_3.n(), 3);
        // A stalagmite that loses its floor is returned as bvy.A's state, and its position is
        // scheduled in level.L().
        assertSame(bvy.A, DRIPSTONE.a(stalagmite, gc.DOWN, level.d_(floor), level, spike, floor).b());
        assertEquals(spike, level.L().scheduled.get(0).pos());
    }

    @Test
    void landingOnAnUpwardTipHurtsMore() {
        fx spike = new fx(3, 1, 0);
        level.a(spike.a(gc.DOWN), new bvx(new cgk.c()).n(), 3);
        place(spike, gc.DOWN, false);
        arc entity = new arc(new EntityType<>(), level, 3.5, 2, 0.5);
        DRIPSTONE.a(level, spike, entity, 3.0F);
        // 3.0 becomes 5.0 with a doubled multiplier. The second call, onto the hanging column's
        // top, sets the same entity back to 3.0 and 1.0, so the result follows from the given
        // distance and not from the earlier one.
        assertEquals(5.0F, entity.fallDistance);
        assertEquals(2.0F, entity.fallDamageMultiplier);

        column();
        DRIPSTONE.a(level, TOP, entity, 3.0F);
        assertEquals(3.0F, entity.fallDistance);
        assertEquals(1.0F, entity.fallDamageMultiplier);
    }

    @Test
    void onlyAFastProjectileBreaksIt() {
        column();
        bht arrow = new bht(new EntityType<>(), level, 0, 7, 0);
        // Only the y component differs from the breaking case below: 0.5 keeps the tip and 0.7
        // breaks it.
        arrow.motion = new dhd(0.0D, 0.5D, 0.0D);
        DRIPSTONE.a(level, level.d_(TIP), new dgz(TIP), arrow);
        assertEquals(chi.TIP, thickness(TIP));
        arrow.motion = new dhd(0.0D, 0.7D, 0.0D);
        DRIPSTONE.a(level, level.d_(TIP), new dgz(TIP), arrow);
        assertTrue(level.d_(TIP).g());
    }

    @Test
    void tickDropsAFallingStalactiteThatHurtsOnlyFromTheTip() {
        column();
        DRIPSTONE.a(level.d_(TIP), level, TIP, level.p);
        DRIPSTONE.a(level.d_(TOP), level, TOP, level.p);
        // Entities are appended in tick order, so the tip's falling block is first. The base's
        // gets a hurtMax of 0.
        bdp tip = (bdp)level.entities.get(0);
        bdp base = (bdp)level.entities.get(1);
        assertEquals(3.0F, tip.hurtPerDistance);
        assertEquals(40, tip.hurtMax);
        assertSame(level.d_(TIP), tip.state);
        assertEquals(0, base.hurtMax);
    }

    @Test
    void waterDripsIntoTheReceiverBelowTheTip() {
        column();
        level.a(new fx(0, 1, 0), new Receiver().n(), 3);
        level.setFluid(new fx(0, 11, 0), cyv.c.a(false));
        // 0.17 drips: the event is logged at the tip, and a tick is scheduled at the receiver with
        // delay 56.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(TOP), level, TOP, 0.17F);
        assertEquals(ImmutableList.of(new btb.Event(1504, TIP, 0)), level.events);
        ScheduledTicks.Entry<bvx> tick = level.k().scheduled.get(0);
        assertEquals(new fx(0, 1, 0), tick.pos());
        assertEquals(56, tick.delay());

        PointedDripstoneBlock.maybeTransferFluid(level.d_(TOP), level, TOP, 0.18F);
        // Neither 0.18 from the top nor 0.01 from the tip adds an event.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(TIP), level, TIP, 0.01F);
        assertEquals(1, level.events.size());
        level.a(new fx(0, 1, 0), new bvx(new cgk.c()).n(), 3);
        // With stone in place of the receiver, even 0.01 adds no event.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(TOP), level, TOP, 0.01F);
        assertEquals(1, level.events.size());
    }

    @Test
    void lavaDripsOnlyWhenTaggedAndRarer() {
        column();
        level.a(new fx(0, 1, 0), new Receiver().n(), 3);
        level.setFluid(new fx(0, 11, 0), cyv.e.a(false));
        bindLava(Tag.fromSet(ImmutableSet.of(cyv.e)));
        assertSame(cyv.e, PointedDripstoneBlock.getDrippingFluid(level, TOP));
        PointedDripstoneBlock.maybeTransferFluid(level.d_(TOP), level, TOP, 0.1F);
        assertTrue(level.events.isEmpty());
        // Tagged lava does not drip at 0.1 but does at 0.05, a lower threshold than water's 0.17.
        PointedDripstoneBlock.maybeTransferFluid(level.d_(TOP), level, TOP, 0.05F);
        assertEquals(1, level.events.size());

        TagContainer.EMPTY.reload();
        // With the tag unbound, the same lava above counts as water in this level. In the level
        // built with cjk(true) it is still lava, and a position that is not dripstone gives cyv.a.
        assertSame(cyv.c, PointedDripstoneBlock.getDrippingFluid(level, TOP));
        aas nether = new aas(new cjk(true), 0, new Random(1));
        nether.a(TOP.b(), new bvx(new cgk.c()).n(), 3);
        nether.a(TOP, level.d_(TOP), 3);
        nether.setFluid(new fx(0, 11, 0), cyv.e.a(false));
        assertSame(cyv.e, PointedDripstoneBlock.getDrippingFluid(nether, TOP));
        assertSame(cyv.a, PointedDripstoneBlock.getDrippingFluid(level, new fx(0, 1, 0)));
    }
}
