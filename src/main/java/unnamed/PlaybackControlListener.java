package unnamed;

/** Listens to the playback controls of a player. */
public interface PlaybackControlListener {
    void togglePlayback();

    void onPlaybackChanged();
}
