// Stand-in for the host game, which is not rebuilt: a boolean state property.
package unnamed;

import java.util.List;

public class chc extends chj<Boolean> {
    public chc(String name) {
        super(name, List.of(false, true));
    }
}
