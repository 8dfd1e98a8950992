// Stand-in for the host game, which is not rebuilt: the empty shape (a) and the full block (b).
package unnamed;

public class dht {
    private static final dhw EMPTY = new dhw(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    private static final dhw BLOCK = new dhw(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    public static dhw a() {
        return EMPTY;
    }

    public static dhw b() {
        return BLOCK;
    }
}
