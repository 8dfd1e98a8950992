// Stand-in for the host game, which is not rebuilt: a vector with x, y and z in c, d and e.
package unnamed;

public class dhd {
    public final double c;
    public final double d;
    public final double e;

    public dhd(double x, double y, double z) {
        this.c = x;
        this.d = y;
        this.e = z;
    }

    public static dhd c(fx pos) {
        return new dhd(pos.x + 0.5D, pos.y, pos.z + 0.5D);
    }

    public double f() {
        return Math.sqrt(c * c + d * d + e * e);
    }

    @Override
    public String toString() {
        return "(" + c + ", " + d + ", " + e + ")";
    }
}
