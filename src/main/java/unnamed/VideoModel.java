package unnamed;

/** The video of an ad card and the player that plays it. */
public final class VideoModel {
    public VideoPlayer player;

    /** Stops the video: the player is paused and released. */
    public void stop() {
        VideoPlayer current = player;
        if (current != null) {
            current.pause();
            current.release();
            player = null;
        }
    }
}
