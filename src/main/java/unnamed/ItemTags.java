/*
 * Creates the item tag handles through a helper registered under the id "item". The helper reads
 * each container's item collection.
 */
package unnamed;

import java.util.List;

public final class ItemTags {
    protected static final TagHelper<Item> ITEM_REGISTRY = TagRegistry.register(new Identifier("item"), TagContainer::getItems);

    public static List<? extends Tag.Named<Item>> getAllTags() {
        return ITEM_REGISTRY.getAllTags();
    }
}
