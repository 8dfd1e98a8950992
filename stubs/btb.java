// Stand-in for the host game, which is not rebuilt: a level; keeps block and fluid states by position and records what is asked of it.
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class btb implements btc {
    public final Random p;
    public final boolean r;
    public final List<Event> events = Lists.newArrayList();
    public final List<dhd> particles = Lists.newArrayList();
    private final Map<fx, cgl> blocks = Maps.newHashMap();
    private final Map<fx, cyu> fluids = Maps.newHashMap();
    private final ScheduledTicks<cyt> fluidTicks = new ScheduledTicks<>();
    private final ScheduledTicks<bvx> blockTicks = new ScheduledTicks<>();
    private final cjk dimension;
    private final int minY;

    public btb(cjk dimension, int minY, boolean clientSide, Random random) {
        this.dimension = dimension;
        this.minY = minY;
        this.r = clientSide;
        this.p = random;
    }

    public record Event(int type, fx pos, int data) {
    }

    @Override
    public cgl d_(fx pos) {
        return blocks.getOrDefault(pos, bvy.a_3.n());
    }

    @Override
    public void a(fx pos, cgl state, int flags) {
        // Flags are ignored, so no neighbor updates are made, unlike the real level, which acts on
        // the flag bits.
        blocks.put(pos.immutable(), state);
    }

    public void setFluid(fx pos, cyu fluid) {
        fluids.put(pos.immutable(), fluid);
    }

    @Override
    public cyu b(fx pos) {
        return fluids.getOrDefault(pos, cyv.a.a(false));
    }

    @Override
    public ScheduledTicks<cyt> L() {
        return fluidTicks;
    }

    @Override
    public ScheduledTicks<bvx> M() {
        return blockTicks;
    }

    @Override
    public int n() {
        return minY;
    }

    @Override
    public boolean u_() {
        return r;
    }

    @Override
    public void c(int type, fx pos, int data) {
        events.add(new Event(type, pos.immutable(), data));
    }

    public Random w_() {
        return p;
    }

    public void a(hl particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new dhd(x, y, z));
    }

    /**
     * Ignores drop and fires no break event, unlike the real method, which plays the break effect
     * and can drop items.
     */
    public void b(fx pos, boolean drop) {
        a(pos, bvy.a_3.n(), 3);
    }

    public cjk l() {
        return dimension;
    }
}
