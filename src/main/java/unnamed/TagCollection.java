/*
 * Models a fixed mapping from tag identifiers to tags, with lookup by id and a reverse lookup from
 * tag to id. create wraps any map in an ImmutableBiMap so that a tag's id can be found through the
 * inverse view. write and read use a matching varint wire format in which members travel as
 * integer ids, so a collection sent with write comes back through read with the same decoder.
 */
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

public interface TagCollection<T> {
    Map<Identifier, Tag<T>> getTags();

    /**
     * Returns null when the id is absent. getTagOrEmpty is the variant that never returns null.
     */
    @Nullable
    default Tag<T> getTag(Identifier id) {
        return getTags().get(id);
    }

    Tag<T> getTagOrEmpty(Identifier id);

    @Nullable
    Identifier getId(Tag<T> tag);

    /**
     * For example, passing an unnamed tag that is not in the map makes getId return null, and this
     * method then throws IllegalStateException.
     */
    default Identifier getIdOrThrow(Tag<T> tag) {
        Identifier id = getId(tag);

        if (id == null) {
            throw new IllegalStateException("Unrecognized tag");
        } else {
            return id;
        }
    }

    default Collection<Identifier> getTagNames() {
        return getTags().keySet();
    }

    /**
     * The layout is the entry count, then for each entry its identifier, its member count and each
     * member's encoded id, all as varints. Entry and member order follow map and set iteration.
     */
    default void write(PacketBuffer buf, IdEncoder<T> encoder) {
        Map<Identifier, Tag<T>> map = getTags();
        buf.writeVarInt(map.size());

        Iterator<Map.Entry<Identifier, Tag<T>>> entryIterator = map.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Identifier, Tag<T>> entry = entryIterator.next();
            buf.writeResourceLocation(entry.getKey());
            buf.writeVarInt(entry.getValue().getValues().size());
            Iterator<T> valueIterator = entry.getValue().getValues().iterator();

            while(valueIterator.hasNext()) {
                buf.writeVarInt(encoder.encode(valueIterator.next()));
            }
        }
    }

    /**
     * Mirrors write field for field, so the decoder must match the encoder used on the other side.
     * ImmutableSet.Builder drops repeated members, and a repeated identifier replaces the earlier
     * entry in the HashMap.
     */
    static <T> TagCollection<T> read(PacketBuffer buf, IdDecoder<T> decoder) {
        Map<Identifier, Tag<T>> map = Maps.newHashMap();
        int tagCount = buf.readVarInt();

        for(int i = 0; i < tagCount; ++i) {
            Identifier id = buf.readResourceLocation();
            int valueCount = buf.readVarInt();
            ImmutableSet.Builder<T> builder = ImmutableSet.builder();

            for(int j = 0; j < valueCount; ++j) {
                builder.add(decoder.decode(buf.readVarInt()));
            }

            map.put(id, Tag.fromSet(builder.build()));
        }

        return create(map);
    }

    static <T> TagCollection<T> empty() {
        return create(ImmutableBiMap.of());
    }

    /**
     * ImmutableBiMap.copyOf rejects null keys or values and throws IllegalArgumentException if two
     * identifiers map to equal tags. For example, reading two ids whose tags compare equal fails
     * here.
     */
    static <T> TagCollection<T> create(Map<Identifier, Tag<T>> map) {
        BiMap<Identifier, Tag<T>> immutableMap = ImmutableBiMap.copyOf(map);
        return new TagCollection<T>() {
            // Tags that are absent from the map all resolve to this single instance from
            // EmptyTag.get.
            private final Tag<T> empty = EmptyTag.get();

            @Override
            public Tag<T> getTagOrEmpty(Identifier id) {
                return immutableMap.getOrDefault(id, empty);
            }

            @Nullable
            @Override
            public Identifier getId(Tag<T> tag) {
                // A named tag reports its own name even if it is not in this collection. Any other
                // tag is looked up in the inverse map and yields null when absent.
                if (tag instanceof Tag.Named) {
                    return ((Tag.Named<T>)tag).getName();
                } else {
                    return immutableMap.inverse().get(tag);
                }
            }

            @Override
            public Map<Identifier, Tag<T>> getTags() {
                return immutableMap;
            }
        };
    }
}
