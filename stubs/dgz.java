// Stand-in for the host game, which is not rebuilt: a block hit result.
package unnamed;

public class dgz {
    private final fx pos;

    public dgz(fx pos) {
        this.pos = pos;
    }

    public fx a() {
        return pos;
    }
}
