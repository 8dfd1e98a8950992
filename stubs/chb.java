// Stand-in for the host game, which is not rebuilt: the shared state properties.
package unnamed;

import java.util.List;

public class chb {
    public static final chf aP = new chf("vertical_direction", gc.UP, gc.DOWN);
    public static final chj<chi> aQ = new chj<>("thickness", List.of(chi.values()));
    public static final chc C = new chc("waterlogged");
}
