package unnamed;

/** The timestamp adjuster of one program of a transport stream, with the calls its extractor makes. */
public final class AdRequest3 extends TimestampShifter {
    public AdRequest3(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }

    /** Adjusts a 90 kHz timestamp of the stream. */
    public long adjustTimestamp(long pts90Khz) {
        return adjustTsTimestamp(pts90Khz);
    }
}
