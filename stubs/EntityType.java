// Stand-in for the host game, which is not rebuilt: an entity type; registers itself in IdDecoder.ENTITY_TYPE when made.
package unnamed;

public class EntityType<T> {
    public EntityType() {
        IdDecoder.ENTITY_TYPE.register(this);
    }

    public boolean a(Tag<EntityType<?>> tag) {
        return tag.getValues().contains(this);
    }
}
