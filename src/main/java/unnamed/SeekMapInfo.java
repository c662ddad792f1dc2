package unnamed;

/** Where a stream can be sought: whether it can, its duration, and the byte position for a time. */
public interface SeekMapInfo {
    boolean isSeekable();

    long getDurationUs();

    long getPosition(long timeUs);
}
