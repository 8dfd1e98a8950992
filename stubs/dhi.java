// Stand-in for the host game, which is not rebuilt: a shape query's context with no entity in it.
package unnamed;

public class dhi {
    public boolean a(dhw shape, fx pos, boolean canAscend) {
        return false;
    }

    public boolean b() {
        return false;
    }
}
