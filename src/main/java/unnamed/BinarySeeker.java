package unnamed;

/** Seeks in a stream without an index: a seek target becomes a pending request that the next read resolves. */
public class BinarySeeker {
    public final BinarySeekMap seekMap;
    public final int minimumSearchRange;
    public SeekRequest pendingSeek;

    public BinarySeeker(long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition,
                        long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        this.seekMap = new BinarySeekMap(durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition,
                ceilingBytePosition, approxBytesPerFrame);
        this.minimumSearchRange = minimumSearchRange;
    }

    /** Starts a seek to the given time, unless one to that time is already pending. */
    public final void setSeekTarget(long timeUs) {
        SeekRequest pending = this.pendingSeek;
        if (pending != null && pending.targetTimeUs == timeUs) {
            return;
        }
        BinarySeekMap map = this.seekMap;
        this.pendingSeek = new SeekRequest(timeUs, map.floorBytePosition, map.ceilingBytePosition);
    }

    /** Resolves the pending seek to a byte position, puts it in seekPosition and returns 1 (seek). */
    public final int handlePendingSeek(MediaInput input, SeekPosition seekPosition) {
        SeekRequest pending = this.pendingSeek;
        if (pending == null) {
            return 0;
        }
        this.pendingSeek = null;
        long position = this.seekMap.getPosition(pending.targetTimeUs);
        if (position - this.minimumSearchRange < pending.floorBytePosition) {
            position = pending.floorBytePosition;
        }
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.position = position;
        return 1;
    }
}
