// Stand-in for the host game, which is not rebuilt: block properties (c) and the per-position offset types (b).
package unnamed;

public class cgk {
    public static class c {
    }

    public enum b {
        NONE, XZ
    }
}
