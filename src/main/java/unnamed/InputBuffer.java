package unnamed;

/**
 * An input buffer of a caption decoder. Queued buffers are decoded in order of time, and in the
 * order they were queued when their times are equal (end-of-stream buffers come last).
 */
public final class InputBuffer extends DecoderInput implements Comparable<InputBuffer> {
    public long sequenceNumber;

    public InputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override
    public int compareTo(InputBuffer other) {
        if (hasFlag(4) != other.hasFlag(4)) {
            return hasFlag(4) ? 1 : -1;
        }
        long delta = timeUs - other.timeUs;
        if (delta == 0L) {
            delta = sequenceNumber - other.sequenceNumber;
            if (delta == 0L) {
                return 0;
            }
        }
        return delta > 0L ? 1 : -1;
    }
}
