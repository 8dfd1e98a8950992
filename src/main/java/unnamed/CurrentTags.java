/*
 * Holds the process-wide current TagContainer. It starts as a container built from the named
 * handles of every tag holder and can be replaced later through setCurrent.
 */
package unnamed;

import java.util.stream.Collectors;

public class CurrentTags {
    /**
     * Each stream is keyed by tag name with Collectors.toMap, which throws on a repeated name.
     * Calling getAllTags here loads each holder class first. Because the field is volatile, a
     * container set on one thread is seen by reads on any other thread.
     */
    private static volatile TagContainer current = TagContainer.of(TagCollection.create(BlockTags.getAllTags().stream().collect(Collectors.toMap(Tag.Named::getName, e -> e))),
            TagCollection.create(ItemTags.getAllTags().stream().collect(Collectors.toMap(Tag.Named::getName, e -> e))),
            TagCollection.create(FluidTags.getAllTags().stream().collect(Collectors.toMap(Tag.Named::getName, e -> e))),
            TagCollection.create(EntityTypeTags.getAllTags().stream().collect(Collectors.toMap(Tag.Named::getName, e -> e))),
            TagCollection.create(GameEventTags.getAllTags().stream().collect(Collectors.toMap(Tag.Named::getName, e -> e))));


    public static TagContainer getCurrent() {
        return current;
    }

    /**
     * Only swaps the reference. It does not call reload, so the helpers stay bound to whatever
     * container they had before.
     */
    public static void setCurrent(TagContainer container) {
        current = container;
    }
}
