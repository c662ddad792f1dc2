package unnamed;

/** Receives a player's internal events on behalf of the player it belongs to. */
public final class PlayerCallback {
    public final MediaPlayer2 player;

    public PlayerCallback(MediaPlayer2 player) {
        this.player = player;
    }
}
