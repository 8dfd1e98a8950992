// Stand-in for the host game, which is not rebuilt: a placement context: level, position, the vertical direction looked at, and sneaking.
package unnamed;

public class bpb {
    private final btc level;
    private final fx pos;
    private final gc lookDirection;
    private final boolean sneaking;

    public bpb(btc level, fx pos, gc lookDirection, boolean sneaking) {
        this.level = level;
        this.pos = pos;
        this.lookDirection = lookDirection;
        this.sneaking = sneaking;
    }

    public btc q() {
        return level;
    }

    public fx a() {
        return pos;
    }

    public gc e() {
        return lookDirection;
    }

    public boolean h() {
        return sneaking;
    }
}
