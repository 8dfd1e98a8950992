// Stand-in for the host game, which is not rebuilt: the fluid constants: empty (a), water (c) and lava (e).
package unnamed;

public class cyv {
    public static final cyt a = new cyt(0);
    public static final cyt c = new cyt(5);
    public static final cyt e = new cyt(30);
}
