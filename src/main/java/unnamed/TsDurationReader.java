package unnamed;

/**
 * Finds the duration of a transport stream from the first and the last program clock reference
 * (PCR) in it; the timestamps go through timestampShifter.
 */
public final class TsDurationReader {
    public final byte kind;
    public final TimestampShifter timestampShifter = new TimestampShifter(0L);
    public final ByteScanner buffer = new ByteScanner();
    public boolean durationRead;
    public boolean firstPcrRead;
    public boolean lastPcrRead;
    public long firstPcr = -9223372036854775807L;
    public long lastPcr = -9223372036854775807L;
    public long duration = -9223372036854775807L;

    public TsDurationReader(byte kind) {
        this.kind = kind;
    }

    /** Ends the search: the duration is as found so far, and the input goes back to where reading stopped. */
    public void finish(MediaInput input) {
        this.buffer.reset(new byte[0]);
        this.durationRead = true;
        input.resetPeek();
    }
}
