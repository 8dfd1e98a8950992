// Stand-in for the host game, which is not rebuilt: a living entity, with the block at its feet and its worn items.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class arc extends aqq {
    private final Map<aqv, bnc> slots = new EnumMap<>(aqv.class);

    public arc(EntityType<?> type, btb level, double x, double y, double z) {
        super(type, level, x, y, z);
    }

    public cgl dL() {
        return level.d_(new fx((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)));
    }

    public bnc b(aqv slot) {
        return slots.getOrDefault(slot, new bnc(null));
    }

    public void setItemSlot(aqv slot, bnc stack) {
        slots.put(slot, stack);
    }
}
