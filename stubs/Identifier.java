// Stand-in for the host game, which is not rebuilt: a tag or registry id.
package unnamed;

public record Identifier(String name) {
    @Override
    public String toString() {
        return name;
    }
}
