package unnamed;

/** The seek map of a stream that cannot be searched: it knows only the duration and always seeks to the start. */
public final class FixedSeekMap implements SeekMapInfo {
    public final long durationUs;
    public final long startPosition;

    public FixedSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    public FixedSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    public boolean isSeekable() {
        return false;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    public long getPosition(long timeUs) {
        return this.startPosition;
    }
}
