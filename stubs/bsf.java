// Stand-in for the host game, which is not rebuilt: what can read block states by position.
package unnamed;

public interface bsf {
    cgl d_(fx pos);
}
