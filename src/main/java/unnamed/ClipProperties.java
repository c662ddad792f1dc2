package unnamed;

/**
 * The part of a media item to play: from startPositionMs to endPositionMs (Long.MIN_VALUE for the
 * end of the media), whether the positions count from the live window or the default position,
 * and whether playback starts only at key frames.
 */
public final class ClipProperties implements BundleValue {
    public static final ClipProperties UNSET = new ClipProperties(0L, Long.MIN_VALUE, false, false, false);

    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public ClipProperties(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow,
            boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
        this.relativeToLiveWindow = relativeToLiveWindow;
        this.relativeToDefaultPosition = relativeToDefaultPosition;
        this.startsAtKeyFrame = startsAtKeyFrame;
    }
}
