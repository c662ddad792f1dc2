package unnamed;

/** A seek the binary seeker still has to carry out: the target time and the byte range it is searched in. */
public final class SeekRequest {
    public final long targetTimeUs;
    public long floorBytePosition;
    public long ceilingBytePosition;

    public SeekRequest(long targetTimeUs, long floorBytePosition, long ceilingBytePosition) {
        this.targetTimeUs = targetTimeUs;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
    }
}
