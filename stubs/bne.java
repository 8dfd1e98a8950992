// Stand-in for the host game, which is not rebuilt: the item constants: leather boots (lg) and the powder snow bucket (sW).
package unnamed;

public class bne {
    public static final Item lg = new Item();
    public static final Item sW = new Item();
}
