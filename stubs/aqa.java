// Stand-in for the host game, which is not rebuilt: a damage source; w is the one falling stalactites deal.
package unnamed;

public class aqa {
    public static final aqa w = new aqa();
}
