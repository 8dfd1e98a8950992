// Stand-in for the host game, which is not rebuilt: an item; registers itself in IdDecoder.ITEM when made.
package unnamed;

public class Item {
    public Item() {
        IdDecoder.ITEM.register(this);
    }
}
