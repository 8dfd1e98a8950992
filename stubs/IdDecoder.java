// Stand-in for the host game, which is not rebuilt: a registry of objects by int id, in the order they were made.
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class IdDecoder<T> implements IdEncoder<T> {
    public static final IdDecoder<Block> BLOCK = new IdDecoder<>();
    public static final IdDecoder<Item> ITEM = new IdDecoder<>();
    public static final IdDecoder<Fluid> FLUID = new IdDecoder<>();
    public static final IdDecoder<EntityType<?>> ENTITY_TYPE = new IdDecoder<>();
    public static final IdDecoder<GameEvent> GAME_EVENT = new IdDecoder<>();
    private final BiMap<T, Integer> ids = HashBiMap.create();

    void register(T value) {
        ids.put(value, ids.size());
    }

    @Override
    public int encode(T value) {
        return ids.get(value);
    }

    public T decode(int id) {
        return ids.inverse().get(id);
    }
}
