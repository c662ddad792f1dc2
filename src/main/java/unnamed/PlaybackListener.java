package unnamed;

/**
 * What VideoPlayerController reports to the screen that plays its list (video or audio).
 */
public interface PlaybackListener {
    /** Another item of the list was loaded; whether there is one before and after it. */
    void onVideoChanged(MediaItem2 item, boolean hasPrevious, boolean hasNext);

    /** The item's duration became known. */
    void onItemUpdated(MediaItem2 item);

    /** The position of the item playing, in ms. */
    void onPlaybackProgress(long position);

    /** Playback stopped and the position went back to the start. */
    void onPlaybackReset();

    void onPlayError();
}
