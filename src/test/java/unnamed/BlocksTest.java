/*
 * PowerSourceBlock, SnowLayerBlock and PowderSnowBlock as the host game calls them.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * JUnit creates a new instance for each test method, so level and pos start fresh each time. The
 * tag binding is global, though, and carries over between tests.
 */
class BlocksTest {
    private static final EntityType<arc> WALKER = new EntityType<>();
    private final btb level = new btb(new cjk(false), 0, false, new Random(1));
    private final fx pos = new fx(0, 64, 0);
    /**
     * One shared block instance, cast from bvy.oD.
     */
    private final PowderSnowBlock powder = (PowderSnowBlock)bvy.oD;

    @Test
    void powerSourceGivesFullSignal() {
        PowerSourceBlock block = new PowerSourceBlock(new cgk.c());
        assertEquals(15, block.a(block.n(), level, pos, gc.DOWN));
        assertTrue(block.d_(block.n()));
    }

    @Test
    void snowLayersGrowTwoToNineSixteenths() {
        SnowLayerBlock snow = new SnowLayerBlock(new cgk.c());
        assertEquals(2.0D / 16.0D, snow.a(snow.n().a(snow.c(), 0), level, pos, new dhi()).maxY());
        assertEquals(9.0D / 16.0D, snow.a(snow.n().a(snow.c(), 7), level, pos, new dhi()).maxY());
    }

    @Test
    void powderSnowHoldsWalkableTypesAndBootsOnly() {
        // Binds only POWDER_SNOW_WALKABLE, as {WALKER}, and leaves every other registry empty.
        TagContainer.of(TagCollection.empty(), TagCollection.empty(), TagCollection.empty(),
                TagCollection.create(ImmutableMap.of(EntityTypeTags.POWDER_SNOW_WALKABLE.getName(), Tag.fromSet(ImmutableSet.<EntityType<?>>of(WALKER)))),
                TagCollection.empty()).reload();
        arc walker = new arc(WALKER, level, 0.5, 65, 0.5);
        arc booted = new arc(new EntityType<>(), level, 0.5, 65, 0.5);
        booted.setItemSlot(aqv.FEET, new bnc(bne.lg));
        arc plain = new arc(new EntityType<>(), level, 0.5, 65, 0.5);
        cgl state = powder.n();

        // Standing at y65 on top of the block at y64, the walkable type and the booted entity get
        // dht.b(), while the plain one gets dht.a().
        assertEquals(dht.b(), powder.c(state, level, pos, new dhn(walker)));
        assertEquals(dht.b(), powder.c(state, level, pos, new dhn(booted)));
        assertEquals(dht.a(), powder.c(state, level, pos, new dhn(plain)));
        walker.descending = true;
        // Descending, standing lower at 64.5, or being checked through a dhi context each give
        // dht.a(), even for the walker.
        assertEquals(dht.a(), powder.c(state, level, pos, new dhn(walker)));
        walker.descending = false;
        walker.y = 64.5;
        assertEquals(dht.a(), powder.c(state, level, pos, new dhn(walker)));
        assertEquals(dht.a(), powder.c(state, level, pos, new dhi()));

        // Once EMPTY is bound, WALKER is no longer in the tag, so the walker falls back to
        // dht.a(). This also leaves empty tags for the tests that follow.
        TagContainer.EMPTY.reload();
        walker.y = 65;
        assertEquals(dht.a(), powder.c(state, level, pos, new dhn(walker)));
    }

    @Test
    void entityInsideIsSlowedUnlessALivingEntityStandsOutsideIt() {
        aqq thrown = new aqq(new EntityType<>(), level, 0.5, 64.5, 0.5);
        powder.a(powder.n(), level, pos, thrown);
        // The string matches because the values come from the floats 0.9F and 0.99F widened to
        // double: (double)0.9F is 0.8999999761581421.
        assertEquals("(0.8999999761581421, 0.9900000095367432, 0.8999999761581421)", thrown.stuckSpeed.toString());
        assertTrue(thrown.inPowderSnow);

        arc living = new arc(new EntityType<>(), level, 0.5, 64.5, 0.5);
        powder.a(powder.n(), level, pos, living);
        // With no powder snow placed at pos yet, the living entity is not slowed at all.
        assertNull(living.stuckSpeed);
        level.a(pos, powder.n(), 3);
        powder.a(powder.n(), level, pos, living);
        assertEquals((double)0.99F, living.stuckSpeed.d);
    }

    @Test
    void pickupLeavesAirAndGivesTheBucket() {
        level.a(pos, powder.n(), 3);
        assertTrue(powder.b(level, pos, powder.n()).a(bne.sW));
        assertTrue(level.d_(pos).g());
        assertEquals(ImmutableSet.of(new btb.Event(2001, pos, bvx.i(powder.n()))), ImmutableSet.copyOf(level.events));

        // A level built with true as its third argument records no event on pickup.
        btb client = new btb(new cjk(false), 0, true, new Random(1));
        powder.b(client, pos, powder.n());
        assertTrue(client.events.isEmpty());
    }
}
