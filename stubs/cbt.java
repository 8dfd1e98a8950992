// Stand-in for the host game, which is not rebuilt: a block that can hold water.
package unnamed;

public interface cbt {
}
