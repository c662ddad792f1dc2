package unnamed;

/** Told what happens to the video of a video ad: stopped, ended, failed, or play/pause tapped. */
public interface MediaListener {
    void onVideoStopped();

    void onPlaybackEnded();

    void onVideoError();

    void onPlayPauseClicked();
}
