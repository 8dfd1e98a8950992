// Stand-in for the host game, which is not rebuilt: a fluid; registers itself in IdDecoder.FLUID when made.
package unnamed;

public class Fluid {
    public Fluid() {
        IdDecoder.FLUID.register(this);
    }
}
