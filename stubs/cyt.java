// Stand-in for the host game, which is not rebuilt: a fluid, with its tick delay.
package unnamed;

public class cyt extends Fluid {
    private final int tickDelay;

    public cyt(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public boolean a(Tag<Fluid> tag) {
        return tag.getValues().contains(this);
    }

    public int a(btc level) {
        return tickDelay;
    }

    public cyu a(boolean falling) {
        return new cyu(this);
    }
}
