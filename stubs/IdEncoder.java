// Stand-in for the host game, which is not rebuilt: maps a registered object to its int id.
package unnamed;

public interface IdEncoder<T> {
    int encode(T value);
}
