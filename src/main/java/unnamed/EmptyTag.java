/*
 * Holds the one shared tag with no members, which collections hand back for absent ids.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class EmptyTag {
    private static final Tag<?> EMPTY = Tag.fromSet(ImmutableSet.of());

    private EmptyTag() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Tag<T> get() {
        return (Tag<T>)EMPTY;
    }
}
