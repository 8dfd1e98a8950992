/*
 * Bundles one tag collection for each of blocks, items, fluids, entity types and game events. It
 * serializes them as a fixed sequence and rebuilds them in that same order. reload binds every
 * registered helper to this container and then rebuilds the block cache. CurrentTags stores one of
 * these containers as the current one.
 */
package unnamed;

public interface TagContainer {
    /**
     * A container whose five collections are all empty, so every lookup falls back to the empty
     * tag.
     */
    TagContainer EMPTY = of(
            TagCollection.empty(),
            TagCollection.empty(),
            TagCollection.empty(),
            TagCollection.empty(),
            TagCollection.empty());


    TagCollection<Block> getBlocks();

    TagCollection<Item> getItems();

    TagCollection<Fluid> getFluids();

    TagCollection<EntityType<?>> getEntityTypes();

    TagCollection<GameEvent> getGameEvents();

    /**
     * Binds every helper in TagRegistry first, and the block cache rebuild runs only after that.
     */
    default void reload() {
        TagRegistry.bindAll(this);
        Blocks.rebuildCache();
    }

    /**
     * The five collections are written in a fixed order that read must consume in the same
     * sequence. Swapping two lines in one method without the other would make read decode members
     * with the wrong decoder.
     */
    default void write(PacketBuffer buf) {
        getBlocks().write(buf, IdDecoder.BLOCK);
        getItems().write(buf, IdDecoder.ITEM);
        getFluids().write(buf, IdDecoder.FLUID);
        getEntityTypes().write(buf, IdDecoder.ENTITY_TYPE);
        getGameEvents().write(buf, IdDecoder.GAME_EVENT);
    }

    static TagContainer read(PacketBuffer buf) {
        TagCollection<Block> blocks = TagCollection.read(buf, IdDecoder.BLOCK);
        TagCollection<Item> items = TagCollection.read(buf, IdDecoder.ITEM);
        TagCollection<Fluid> fluids = TagCollection.read(buf, IdDecoder.FLUID);
        TagCollection<EntityType<?>> entityTypes = TagCollection.read(buf, IdDecoder.ENTITY_TYPE);
        TagCollection<GameEvent> gameEvents = TagCollection.read(buf, IdDecoder.GAME_EVENT);

        return of(blocks, items, fluids, entityTypes, gameEvents);
    }

    /**
     * Returns an anonymous container that simply hands back the five collections it was built
     * with.
     */
    static TagContainer of(TagCollection<Block> blocks, TagCollection<Item> items, TagCollection<Fluid> fluids, TagCollection<EntityType<?>> entityTypes, TagCollection<GameEvent> gameEvents) {
        return new TagContainer() {
            @Override
            public TagCollection<Block> getBlocks() {
                return blocks;
            }

            @Override
            public TagCollection<Item> getItems() {
                return items;
            }

            @Override
            public TagCollection<Fluid> getFluids() {
                return fluids;
            }

            @Override
            public TagCollection<EntityType<?>> getEntityTypes() {
                return entityTypes;
            }

            @Override
            public TagCollection<GameEvent> getGameEvents() {
                return gameEvents;
            }
        };
    }
}
