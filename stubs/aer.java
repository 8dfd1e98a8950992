// Stand-in for the host game, which is not rebuilt: the host's entity type tags; g is the project's walkable-on-powder-snow handle.
package unnamed;

public class aer {
    public static final Tag.Named<EntityType<?>> g = EntityTypeTags.POWDER_SNOW_WALKABLE;
}
