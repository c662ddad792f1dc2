package unnamed;

/** Binds an ad session to the player that plays its media. */
public final class PlaybackBinding {
    public final AdPlayer player;

    public PlaybackBinding(AdPlayer player) {
        this.player = player;
    }
}
