// Stand-in for the host game, which is not rebuilt: the block constants the project's blocks use.
package unnamed;

public class bvy {
    public static final bvx a_3 = withoutShape();
    public static final bvx A = withoutShape();
    public static final bvx pj = new PointedDripstoneBlock(new cgk.c());
    public static final bvx oD = new PowderSnowBlock(new cgk.c());

    private static bvx withoutShape() {
        return new bvx(new cgk.c()) {
            @Override
            public dhw a(cgl state, bsf level, fx pos, dhi context) {
                return dht.a();
            }
        };
    }
}
