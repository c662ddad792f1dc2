package unnamed;

/** The binary seeker of a transport stream: searches by the program clock reference of one PID. */
public final class TsBinarySeeker extends BinarySeeker {
    public final KindedFunction timestampConverter;
    public final PcrTimestampSearcher searcher;

    public TsBinarySeeker(KindedFunction timestampConverter, PcrTimestampSearcher searcher, long durationUs,
                          long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
                          long approxBytesPerFrame, int minimumSearchRange) {
        super(durationUs, 0L, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame,
                minimumSearchRange);
        this.timestampConverter = timestampConverter;
        this.searcher = searcher;
    }
}
