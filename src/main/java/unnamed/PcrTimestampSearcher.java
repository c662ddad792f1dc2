package unnamed;

/** Finds program clock references (PCR) of one pid in a transport stream, to seek by time. */
public final class PcrTimestampSearcher {
    public final int pcrPid;
    public final TimestampShifter timestampShifter;
    public final ParsableBytes buffer = new ParsableBytes();

    public PcrTimestampSearcher(int pcrPid, TimestampShifter timestampShifter) {
        this.pcrPid = pcrPid;
        this.timestampShifter = timestampShifter;
    }
}
