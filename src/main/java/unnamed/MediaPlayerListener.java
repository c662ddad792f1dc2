package unnamed;

/** Told of a player's errors and of the first video frame it shows. */
public interface MediaPlayerListener {
    void onPlayerError(PlayerError error);

    void onRenderedFirstFrame();
}
