// Stand-in for the host game, which is not rebuilt: how a block reacts to being pushed.
package unnamed;

public enum cza {
    NORMAL, DESTROY
}
