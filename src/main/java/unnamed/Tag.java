/*
 * A set of members of one registry type. Named tags are the handles that the tag holder classes
 * create, and fromSet wraps a plain member set such as one read back from a PacketBuffer.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public interface Tag<T> {
    Set<T> getValues();

    static <T> Tag<T> fromSet(Set<T> values) {
        ImmutableSet<T> set = ImmutableSet.copyOf(values);
        return () -> set;
    }

    interface Named<T> extends Tag<T> {
        Identifier getName();
    }
}
