// Stand-in for the host game, which is not rebuilt: an entity; keeps its position and records what blocks do to it.
package unnamed;

public class aqq {
    public double B;
    public double D;
    public double x;
    public double y;
    public double z;
    public boolean spectator;
    public boolean removed;
    public boolean descending;
    public boolean inPowderSnow;
    public dhd stuckSpeed;
    public float fallDistance;
    public float fallDamageMultiplier;
    protected final btb level;
    private final EntityType<?> type;

    public aqq(EntityType<?> type, btb level, double x, double y, double z) {
        this.type = type;
        this.level = level;
        this.x = this.B = x;
        this.y = y;
        this.z = this.D = z;
    }

    public EntityType<?> X() {
        return type;
    }

    public boolean a_() {
        return spectator;
    }

    public double cL() {
        return x;
    }

    public double cR() {
        return z;
    }

    /**
     * Only stores the speed, unlike the real entity's method, which also resets fallDistance to
     * zero.
     */
    public void a(cgl state, dhd speedMultiplier) {
        stuckSpeed = speedMultiplier;
    }

    public void n(boolean inPowderSnow) {
        this.inPowderSnow = inPowderSnow;
    }

    public void b(float fallDistance, float multiplier) {
        this.fallDistance = fallDistance;
        this.fallDamageMultiplier = multiplier;
    }
}
