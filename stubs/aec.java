// Stand-in for the host game, which is not rebuilt: a sound event.
package unnamed;

public class aec {
}
