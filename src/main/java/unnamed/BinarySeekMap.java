package unnamed;

/** The seek map of a binary seeker: seekable over the byte range it searches, for the given duration. */
public final class BinarySeekMap implements SeekMapInfo {
    public final long durationUs;
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;

    public BinarySeekMap(long durationUs, long floorTimePosition, long ceilingTimePosition,
                         long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
    }

    public boolean isSeekable() {
        return true;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    /** The byte position guessed for a time by proportion over the byte range, aligned down to a frame. */
    public long getPosition(long timeUs) {
        long range = this.ceilingTimePosition - this.floorTimePosition;
        if (range <= 0L) {
            return this.floorBytePosition;
        }
        long bytes = this.ceilingBytePosition - this.floorBytePosition;
        long offset = (long) ((double) (timeUs - this.floorTimePosition) * bytes / range);
        long position = this.floorBytePosition + offset;
        if (this.approxBytesPerFrame > 0L) {
            position -= (position - this.floorBytePosition) % this.approxBytesPerFrame;
        }
        return Math.max(this.floorBytePosition, Math.min(position, this.ceilingBytePosition - 1L));
    }
}
