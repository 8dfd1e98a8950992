// Stand-in for the host game, which is not rebuilt: the sound constants; bB is the powder snow bucket fill.
package unnamed;

public class aed {
    public static final aec bB = new aec();
}
