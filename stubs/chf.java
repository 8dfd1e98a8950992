// Stand-in for the host game, which is not rebuilt: a direction state property.
package unnamed;

import java.util.List;

public class chf extends chj<gc> {
    public chf(String name, gc... values) {
        super(name, List.of(values));
    }
}
