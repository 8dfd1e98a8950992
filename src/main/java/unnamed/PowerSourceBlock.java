/*
 * Emits strength 15 toward every direction regardless of state.
 */
package unnamed;

public class PowerSourceBlock extends bvx {
    public PowerSourceBlock(cgk.c properties) {
        super(properties);
    }

    @Override
    public boolean d_(cgl state) {
        return true;
    }

    @Override
    public int a(cgl state, bsf level, fx pos, gc direction) {
        return 15;
    }
}
