// Stand-in for the host game, which is not rebuilt: equipment slots.
package unnamed;

public enum aqv {
    FEET
}
