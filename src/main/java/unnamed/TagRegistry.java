/*
 * Keeps one TagHelper per registry id and fans whole-container work out to every registered
 * helper. Tag holder classes call register while they initialize, and register rejects duplicate
 * ids. bindAll and gatherTags walk the shared map, and verifyRegistrations checks that the main
 * holder classes actually registered.
 */
package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public class TagRegistry {
    /**
     * This is a plain HashMap with no locking. It is filled as holder classes load, and bindAll
     * and gatherTags iterate over it in hash order.
     */
    private static final Map<Identifier, TagHelper<?>> helpers = Maps.newHashMap();

    public static <T> TagHelper<T> register(Identifier id, Function<TagContainer, TagCollection<T>> function) {
        TagHelper<T> helper = new TagHelper<>(function);

        // putIfAbsent returns the helper already stored under this id, or null if there was none.
        // A non-null result means the id was claimed twice, and the new helper is discarded.
        TagHelper<?> existing = helpers.putIfAbsent(id, helper);

        if (existing != null) {
            throw new IllegalStateException("Duplicate entry for static tag collection: " + id);
        } else {
            return helper;
        }
    }

    public static void bindAll(TagContainer container) {
        helpers.values().forEach(helper -> helper.bindAll(container));
    }

    /**
     * The result is keyed by registry id, for example "block", with each helper's gathered
     * identifiers as values. HashMultimap drops repeated pairs for the same key.
     */
    public static Multimap<Identifier, Identifier> gatherTags(TagContainer container) {
        Multimap<Identifier, Identifier> multimap = HashMultimap.create();

        helpers.forEach((id, helper) -> {
            multimap.putAll(id, helper.gatherTags(container));
        });

        return multimap;
    }

    public static void verifyRegistrations() {
        // Reading these static fields initializes each holder class, and that runs its register
        // call. The check then asks whether the map holds those exact helper objects.
        TagHelper<?>[] expected = new TagHelper[]{ BlockTags.BLOCK_REGISTRY, ItemTags.ITEM_REGISTRY, FluidTags.FLUID_REGISTRY, EntityTypeTags.ENTITY_TYPE_REGISTRY };

        if (Stream.of(expected).anyMatch(helper -> !helpers.containsValue(helper))) {
            throw new IllegalStateException("Missing helper registrations");
        }
    }
}
