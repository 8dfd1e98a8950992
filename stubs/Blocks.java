// Stand-in for the host game, which is not rebuilt: the block list; rebuildCache runs after tags reload.
package unnamed;

public class Blocks {
    /**
     * The stand-in keeps no per-state cache, so there is nothing to rebuild.
     */
    public static void rebuildCache() {
    }
}
