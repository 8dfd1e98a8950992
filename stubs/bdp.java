// Stand-in for the host game, which is not rebuilt: a falling block entity; records the hurt values it is given.
package unnamed;

public class bdp extends aqq {
    private static final EntityType<bdp> TYPE = new EntityType<>();
    public final cgl state;
    public boolean silent;
    public float hurtPerDistance;
    public int hurtMax;

    public bdp(btb level, double x, double y, double z, cgl state) {
        super(TYPE, level, x, y, z);
        this.state = state;
    }

    public void b(float hurtPerDistance, int hurtMax) {
        this.hurtPerDistance = hurtPerDistance;
        this.hurtMax = hurtMax;
    }

    public boolean aB() {
        return silent;
    }
}
