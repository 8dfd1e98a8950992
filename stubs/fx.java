// Stand-in for the host game, which is not rebuilt: a block position; fx.a is the mutable one.
package unnamed;

import java.util.Objects;

public class fx {
    protected int x;
    protected int y;
    protected int z;

    public fx(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int v() {
        return y;
    }

    public fx a(gc direction) {
        return new fx(x + direction.dx, y + direction.dy, z + direction.dz);
    }

    public fx b() {
        return a(gc.UP);
    }

    public fx.a i() {
        return new fx.a(x, y, z);
    }

    /**
     * Always copies, unlike the real class, which returns the same object when the position is
     * already immutable.
     */
    public fx immutable() {
        return new fx(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fx other && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }

    public static class a extends fx {
        public a(int x, int y, int z) {
            super(x, y, z);
        }

        public fx.a c(gc direction) {
            x += direction.dx;
            y += direction.dy;
            z += direction.dz;
            return this;
        }
    }
}
