// Stand-in for the host game, which is not rebuilt: a block; registers itself in IdDecoder.BLOCK when made.
package unnamed;

public class Block {
    public Block() {
        IdDecoder.BLOCK.register(this);
    }
}
