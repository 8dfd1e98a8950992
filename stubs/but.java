// Stand-in for the host game, which is not rebuilt: a block that can take a dripping fluid.
package unnamed;

public interface but {
    boolean a(cyt fluid);
}
