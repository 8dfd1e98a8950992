// Stand-in for the host game, which is not rebuilt: a block that can fall as an entity.
package unnamed;

import java.util.function.Predicate;

public interface byf {
    void a(btb level, fx pos, bdp fallingBlock);

    aqa b();

    Predicate<aqq> a();
}
