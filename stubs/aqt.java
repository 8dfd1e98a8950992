// Stand-in for the host game, which is not rebuilt: entity predicates: still there (b) and not a spectator (e).
package unnamed;

import java.util.function.Predicate;

public class aqt {
    public static final Predicate<aqq> b = entity -> !entity.removed;
    public static final Predicate<aqq> e = entity -> !entity.a_();
}
