/*
 * Creates the fluid tag handles through a helper registered under the id "fluid". The helper reads
 * each container's fluid collection, and CurrentTags gathers these handles with getAllTags.
 */
package unnamed;

import java.util.List;

public final class FluidTags {
    protected static final TagHelper<Fluid> FLUID_REGISTRY = TagRegistry.register(new Identifier("fluid"), TagContainer::getFluids);
    public static final Tag.Named<Fluid> WATER = createTag("water");
    public static final Tag.Named<Fluid> LAVA = createTag("lava");

    private static Tag.Named<Fluid> createTag(String name) {
        return FLUID_REGISTRY.createTag(name);
    }

    public static List<? extends Tag.Named<Fluid>> getAllTags() {
        return FLUID_REGISTRY.getAllTags();
    }
}
