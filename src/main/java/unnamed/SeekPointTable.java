package unnamed;

/** The seek points of a FLAC stream: for each point, its first sample number and its byte offset. */
public final class SeekPointTable {
    public final long[] sampleNumbers;
    public final long[] offsets;

    public SeekPointTable(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
