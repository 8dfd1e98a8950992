// Stand-in for the host game, which is not rebuilt: a state property with its allowed values; the first is the default.
package unnamed;

import java.util.List;

public class chj<T> {
    final String name;
    final List<T> values;

    public chj(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
