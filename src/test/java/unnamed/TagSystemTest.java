/*
 * The tag system's jobs: registration, binding a container, gathering, lookups, the wire format
 * and the current container.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * CONTAINER is shared by every test. reload and setCurrent change global state, so the tests that
 * change it restore EMPTY or the starting container.
 */
class TagSystemTest {
    private static final Identifier LAVA = new Identifier("lava");
    private static final Tag<Fluid> LAVA_TAG = Tag.fromSet(ImmutableSet.of(cyv.e));
    /**
     * Only planks, lava and vibrations are present. Items and entity types are empty.
     */
    private static final TagContainer CONTAINER = TagContainer.of(
            TagCollection.create(ImmutableMap.of(new Identifier("planks"), Tag.fromSet(ImmutableSet.<Block>of(bvy.pj, bvy.oD)))),
            TagCollection.empty(),
            TagCollection.create(ImmutableMap.of(LAVA, LAVA_TAG)),
            TagCollection.empty(),
            TagCollection.create(ImmutableMap.of(new Identifier("vibrations"), Tag.fromSet(ImmutableSet.of(new GameEvent())))));

    @Test
    void registerRefusesATakenIdAndVerifyPassesOnceHoldersLoaded() {
        TagRegistry.verifyRegistrations();
        // By this point "block" is already taken by BlockTags' helper.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> TagRegistry.register(new Identifier("block"), TagContainer::getBlocks));
        assertEquals("Duplicate entry for static tag collection: block", e.getMessage());
    }

    @Test
    void reloadBindsHandlesToTheContainer() {
        CONTAINER.reload();
        assertEquals(ImmutableSet.of(cyv.e), FluidTags.LAVA.getValues());
        // The container has no "water" tag, so the bound handle reads as empty.
        assertTrue(FluidTags.WATER.getValues().isEmpty());
        assertEquals(ImmutableSet.of(bvy.pj, bvy.oD), BlockTags.PLANKS.getValues());
        assertEquals(ImmutableSet.of(new Identifier("planks")), ImmutableSet.copyOf(BlockTags.getCollection().getTagNames()));

        TagContainer.EMPTY.reload();
        assertTrue(FluidTags.LAVA.getValues().isEmpty());
    }

    @Test
    void gatherTagsListsTheHandlesEachRegistryLacks() {
        // verifyRegistrations does not load GameEventTags, so its helper registers on first use.
        GameEventTags.getAllTags();
        var gathered = TagRegistry.gatherTags(CONTAINER);
        // The lava handle is present, so water is the only fluid handle left.
        assertEquals(ImmutableSet.of(new Identifier("water")), gathered.get(new Identifier("fluid")));
        assertEquals(ImmutableSet.of(new Identifier("ignore_vibrations_stepping_carefully")), gathered.get(new Identifier("game_event")));
        // Every block handle except planks is missing.
        assertEquals(BlockTags.getAllTags().size() - 1, gathered.get(new Identifier("block")).size());
        assertTrue(gathered.get(new Identifier("entity_type")).contains(EntityTypeTags.POWDER_SNOW_WALKABLE.getName()));
    }

    @Test
    void collectionLookups() {
        TagCollection<Fluid> fluids = CONTAINER.getFluids();
        assertSame(LAVA_TAG, fluids.getTag(LAVA));
        // getTag gives null for an absent name, while getTagOrEmpty gives the one shared empty
        // tag.
        assertNull(fluids.getTag(new Identifier("water")));
        assertSame(EmptyTag.get(), fluids.getTagOrEmpty(new Identifier("water")));
        assertEquals(LAVA, fluids.getIdOrThrow(LAVA_TAG));
        // The handle's id comes from its own name even though this collection has no water tag. An
        // unnamed tag that is not in the collection throws instead.
        assertEquals(new Identifier("water"), fluids.getId(FluidTags.WATER));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> fluids.getIdOrThrow(Tag.fromSet(ImmutableSet.of(cyv.c))));
        assertEquals("Unrecognized tag", e.getMessage());
    }

    @Test
    void containerSurvivesAPacketBuffer() {
        PacketBuffer buf = new PacketBuffer();
        CONTAINER.write(buf);
        TagContainer copy = TagContainer.read(buf);
        assertEquals(ImmutableSet.of(bvy.pj, bvy.oD), copy.getBlocks().getTagOrEmpty(new Identifier("planks")).getValues());
        assertEquals(ImmutableSet.of(cyv.e), copy.getFluids().getTagOrEmpty(LAVA).getValues());
        // Game event members are compared by key set only. The items collection comes back empty.
        assertEquals(CONTAINER.getGameEvents().getTags().keySet(), copy.getGameEvents().getTags().keySet());
        assertTrue(copy.getItems().getTags().isEmpty());
    }

    @Test
    void currentTagsStartFromTheHandlesAndCanBeSwapped() {
        TagContainer start = CurrentTags.getCurrent();
        // The starting container holds the handles themselves, one per registered block handle.
        assertSame(FluidTags.LAVA, start.getFluids().getTag(LAVA));
        assertEquals(BlockTags.getAllTags().size(), start.getBlocks().getTagNames().size());
        CurrentTags.setCurrent(CONTAINER);
        assertSame(CONTAINER, CurrentTags.getCurrent());
        // Restores the original container so that later tests see it.
        CurrentTags.setCurrent(start);
    }
}
