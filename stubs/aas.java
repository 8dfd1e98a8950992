// Stand-in for the host game, which is not rebuilt: a server level, which also takes new entities.
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class aas extends btb {
    public final List<aqq> entities = Lists.newArrayList();

    public aas(cjk dimension, int minY, Random random) {
        super(dimension, minY, false, random);
    }

    public ScheduledTicks<bvx> k() {
        return M();
    }

    public void b(aqq entity) {
        entities.add(entity);
    }
}
