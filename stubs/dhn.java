// Stand-in for the host game, which is not rebuilt: a shape query's context for one entity.
package unnamed;

import java.util.Optional;

public class dhn extends dhi {
    private final aqq entity;

    public dhn(aqq entity) {
        this.entity = entity;
    }

    public Optional<aqq> c() {
        return Optional.of(entity);
    }

    /**
     * True when the entity's feet are at or above the top of the shape placed at pos.
     */
    @Override
    public boolean a(dhw shape, fx pos, boolean canAscend) {
        return entity.y > pos.v() + shape.maxY() - 1.0E-5D;
    }

    @Override
    public boolean b() {
        return entity.descending;
    }
}
