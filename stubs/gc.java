// Stand-in for the host game, which is not rebuilt: the six directions; f() gives the opposite.
package unnamed;

public enum gc {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int dx;
    final int dy;
    final int dz;

    gc(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public gc f() {
        return values()[ordinal() ^ 1];
    }
}
