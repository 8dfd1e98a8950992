// Stand-in for the host game, which is not rebuilt: the block base class, with the defaults that blocks override.
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Random;

public class bvx extends Block {
    protected final cgm<bvx, cgl> n;
    private cgl defaultState;

    public bvx(cgk.c properties) {
        cgm.a<bvx, cgl> builder = new cgm.a<>();
        a(builder);
        ImmutableMap.Builder<chj<?>, Object> values = ImmutableMap.builder();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        n = new cgm<>(new cgl(this, values.build()));
        defaultState = n.b();
    }

    public static dhw a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new dhw(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /**
     * Encodes the block itself, so every state of one block gets the same id, unlike the real
     * method, which gives each state its own id.
     */
    public static int i(cgl state) {
        return IdDecoder.BLOCK.encode(state.b());
    }

    public final cgl n() {
        return defaultState;
    }

    protected final void k(cgl state) {
        defaultState = state;
    }

    protected void a(cgm.a<bvx, cgl> builder) {
    }

    public boolean d_(cgl state) {
        return false;
    }

    public int a(cgl state, bsf level, fx pos, gc direction) {
        return 0;
    }

    public dhw a(cgl state, bsf level, fx pos, dhi context) {
        return dht.b();
    }

    public dhw a_(cgl state, bsf level, fx pos) {
        return dht.b();
    }

    public dhw c(cgl state, bsf level, fx pos, dhi context) {
        return a(state, level, pos, context);
    }

    public dhw b(cgl state, bsf level, fx pos, dhi context) {
        return c(state, level, pos, context);
    }

    public void a(cgl state, btb level, fx pos, aqq entity) {
    }

    public boolean a(cgl state, bte level, fx pos) {
        return true;
    }

    public cgl a(cgl state, gc side, cgl neighborState, btc level, fx pos, fx neighborPos) {
        return state;
    }

    public void a(btb level, cgl state, dgz hit, bhh projectile) {
    }

    public void a(btb level, fx pos, aqq entity, float fallDistance) {
        entity.b(fallDistance, 1.0F);
    }

    public void a(cgl state, aas level, fx pos, Random random) {
    }

    public void b(cgl state, aas level, fx pos, Random random) {
    }

    public cza c(cgl state) {
        return cza.NORMAL;
    }

    public cgl a(bpb context) {
        return n();
    }

    public cyu d(cgl state) {
        return cyv.a.a(false);
    }

    public cgk.b ai_() {
        return cgk.b.NONE;
    }

    public float am_() {
        return 0.25F;
    }
}
