// Stand-in for the host game, which is not rebuilt: a dimension type; d() tells if it is ultra warm.
package unnamed;

public class cjk {
    private final boolean ultraWarm;

    public cjk(boolean ultraWarm) {
        this.ultraWarm = ultraWarm;
    }

    public boolean d() {
        return ultraWarm;
    }
}
