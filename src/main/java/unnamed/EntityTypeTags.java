/*
 * Creates the entity type tag handles through a helper registered under the id "entity_type".
 * POWDER_SNOW_WALKABLE holds the types that stand on powder snow instead of sinking in.
 */
package unnamed;

import java.util.List;

public final class EntityTypeTags {
    protected static final TagHelper<EntityType<?>> ENTITY_TYPE_REGISTRY = TagRegistry.register(new Identifier("entity_type"), TagContainer::getEntityTypes);
    public static final Tag.Named<EntityType<?>> POWDER_SNOW_WALKABLE = createTag("powder_snow_walkable");

    private static Tag.Named<EntityType<?>> createTag(String name) {
        return ENTITY_TYPE_REGISTRY.createTag(name);
    }

    public static List<? extends Tag.Named<EntityType<?>>> getAllTags() {
        return ENTITY_TYPE_REGISTRY.getAllTags();
    }
}
