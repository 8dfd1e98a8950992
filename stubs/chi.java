// Stand-in for the host game, which is not rebuilt: the thickness stages of pointed dripstone.
package unnamed;

public enum chi {
    TIP_MERGE, TIP, FRUSTUM, MIDDLE, BASE
}
