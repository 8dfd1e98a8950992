// Stand-in for the host game, which is not rebuilt: a block state: its block and one value per property.
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Random;

public class cgl {
    private final bvx block;
    private final ImmutableMap<chj<?>, Object> values;

    cgl(bvx block, ImmutableMap<chj<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T c(chj<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property.name + " on this state");
        }
        return (T)values.get(property);
    }

    public <T> cgl a(chj<T> property, T value) {
        return new cgl(block, ImmutableMap.<chj<?>, Object>builder().putAll(values).put(property, value).buildKeepingLast());
    }

    public bvx b() {
        return block;
    }

    public boolean a(bvx block) {
        return this.block == block;
    }

    public boolean g() {
        return block == bvy.a_3;
    }

    /**
     * A face is sturdy when the block's shape here fills the whole cube.
     */
    public boolean d(bsf level, fx pos, gc side) {
        return block.a(this, level, pos, new dhi()).equals(dht.b());
    }

    public dhd n(bsf level, fx pos) {
        if (block.ai_() == cgk.b.NONE) {
            return new dhd(0.0D, 0.0D, 0.0D);
        }
        Random random = new Random(31L * pos.x + pos.z);
        double max = block.am_();
        return new dhd((random.nextDouble() * 2.0D - 1.0D) * max, 0.0D, (random.nextDouble() * 2.0D - 1.0D) * max);
    }
}
