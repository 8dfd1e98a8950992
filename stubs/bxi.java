// Stand-in for the host game, which is not rebuilt: the layered snow block base; c() is its 0 to 7 layers property.
package unnamed;

import com.google.common.collect.ImmutableList;

public class bxi extends bvx {
    private static final chj<Integer> LAYERS = new chj<>("layers", ImmutableList.of(0, 1, 2, 3, 4, 5, 6, 7));

    public bxi(cgk.c properties) {
        super(properties);
    }

    @Override
    protected void a(cgm.a<bvx, cgl> builder) {
        builder.a(LAYERS);
    }

    public chj<Integer> c() {
        return LAYERS;
    }
}
