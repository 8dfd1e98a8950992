// Stand-in for the host game, which is not rebuilt: particle types; ax is the powder snow one.
package unnamed;

public class hl {
    public static final hl ax = new hl();
}
