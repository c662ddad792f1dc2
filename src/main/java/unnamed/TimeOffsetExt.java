package unnamed;

/** The timeline of a stream that cannot be sought: its duration only; every seek goes to the start. */
public final class TimeOffsetExt implements TimelineSourceExt {
    private final long durationUs;

    public TimeOffsetExt(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The start of the stream, at byte position 0. */
    @Override
    public SeekTarget seekTo(long timeUs) {
        return new SeekTarget(0, -9223372036854775807L, 0L);
    }
}
