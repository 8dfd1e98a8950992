// Stand-in for the host game, which is not rebuilt: a level that blocks change: states, fluids, ticks and events.
package unnamed;

public interface btc extends bte {
    ScheduledTicks<cyt> L();

    ScheduledTicks<bvx> M();

    int n();

    void a(fx pos, cgl state, int flags);

    boolean u_();

    void c(int type, fx pos, int data);

    cyu b(fx pos);
}
