/*
 * Maps each value of the state property from c() to a full-width box 2 to 9 sixteenths tall.
 */
package unnamed;

public class SnowLayerBlock extends bxi {
    private static final dhw[] SHAPES = new dhw[]{bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 5.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D), bvx.a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D)};

    public SnowLayerBlock(cgk.c properties) {
        super(properties);
    }

    @Override
    public dhw a(cgl state, bsf level, fx pos, dhi context) {
        // The property value indexes SHAPES directly, so it must lie in 0 to 7.
        return SHAPES[state.c(c())];
    }
}
