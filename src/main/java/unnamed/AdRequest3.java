package unnamed;

/** The timestamp adjuster of one program of a transport stream, with the calls its extractor makes. */
public final class AdRequest3 extends TimestampShifter {
    public AdRequest3(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }

    /** The last sample time given out, or the first sample time when none was given yet. */
    public synchronized long getLastAdjustedUs() {
        return lastSampleUs != TIME_UNSET ? lastSampleUs + timestampOffset : getFirstSampleTimestamp();
    }

    /** Starts again, with the next sample given the time firstSampleTimestampUs. */
    public void setFirstSampleUs(long firstSampleTimestampUs) {
        resetTo(firstSampleTimestampUs);
    }

    /** Adjusts a 90 kHz timestamp of the stream. */
    public long adjustTimestamp(long pts90Khz) {
        return adjustTsTimestamp(pts90Khz);
    }
}
