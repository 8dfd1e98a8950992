// Stand-in for the host game, which is not rebuilt: a fluid state.
package unnamed;

public class cyu {
    private final cyt fluid;

    public cyu(cyt fluid) {
        this.fluid = fluid;
    }

    public cyt a() {
        return fluid;
    }
}
