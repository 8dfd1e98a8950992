// Stand-in for the host game, which is not rebuilt: a block that a bucket can pick up.
package unnamed;

import java.util.Optional;

public interface bwc {
    bnc b(btc level, fx pos, cgl state);

    Optional<aec> c();
}
