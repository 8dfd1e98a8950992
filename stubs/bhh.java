// Stand-in for the host game, which is not rebuilt: a projectile with its motion (cJ).
package unnamed;

public class bhh extends aqq {
    public dhd motion = new dhd(0.0D, 0.0D, 0.0D);

    public bhh(EntityType<?> type, btb level, double x, double y, double z) {
        super(type, level, x, y, z);
    }

    public dhd cJ() {
        return motion;
    }
}
