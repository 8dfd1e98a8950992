// Stand-in for the host game, which is not rebuilt: a block's state definition (the base state) and its builder (a).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class cgm<O, S> {
    private final S base;

    cgm(S base) {
        this.base = base;
    }

    public S b() {
        return base;
    }

    public static class a<O, S> {
        final List<chj<?>> properties = new ArrayList<>();

        public a<O, S> a(chj<?>... properties) {
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
