// Stand-in for the host game, which is not rebuilt: the host's fluid tags; c is the project's FluidTags.LAVA handle.
package unnamed;

public class aes {
    public static final Tag.Named<Fluid> c = FluidTags.LAVA;
}
