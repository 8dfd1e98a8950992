// Stand-in for the host game, which is not rebuilt: a block shape, one box in block units; all zero is the empty shape.
package unnamed;

public record dhw(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public dhw a(double x, double y, double z) {
        return new dhw(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }
}
