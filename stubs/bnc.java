// Stand-in for the host game, which is not rebuilt: an item stack.
package unnamed;

public class bnc {
    private final Item item;

    public bnc(Item item) {
        this.item = item;
    }

    public boolean a(Item item) {
        return this.item == item;
    }
}
