// Stand-in for the host game, which is not rebuilt: a level that blocks are placed in and checked against.
package unnamed;

public interface bte extends bsf {
}
