// Stand-in for the host game, which is not rebuilt: a game event; registers itself in IdDecoder.GAME_EVENT when made.
package unnamed;

public class GameEvent {
    public GameEvent() {
        IdDecoder.GAME_EVENT.register(this);
    }
}
