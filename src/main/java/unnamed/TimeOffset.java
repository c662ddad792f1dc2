package unnamed;

/** A stream that cannot be sought in, with the given duration (microseconds; -9223372036854775807L when unknown). */
public final class TimeOffset implements TimelineSource {
    private final long durationUs;

    public TimeOffset(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDuration() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
