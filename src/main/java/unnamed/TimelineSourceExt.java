package unnamed;

/** Where a media stream can be sought to: its duration and the seek position for a time. */
public interface TimelineSourceExt {
    boolean isSeekable();

    /** The duration in microseconds, or -9223372036854775807L when unknown. */
    long getDurationUs();

    SeekTarget seekTo(long timeUs);
}
