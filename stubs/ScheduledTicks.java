// Stand-in for the host game, which is not rebuilt: a level's list of scheduled block or fluid ticks.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ScheduledTicks<T> {
    public final List<Entry<T>> scheduled = Lists.newArrayList();

    public record Entry<T>(fx pos, T type, int delay) {
    }

    public boolean a(fx pos, T type) {
        return scheduled.stream().anyMatch(entry -> entry.pos().equals(pos) && entry.type() == type);
    }

    public void a(fx pos, T type, int delay) {
        scheduled.add(new Entry<>(pos.immutable(), type, delay));
    }
}
