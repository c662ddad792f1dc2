package unnamed;

/** Bytes read in order with a position and a limit, with the argument orders a subtitle decoder uses. */
public final class ByteArrayBuffer extends ParsableBytes {
    public ByteArrayBuffer() {
        super();
    }

    /** Reads from data up to limit, from position 0. */
    public void wrap(int limit, byte[] data) {
        reset(data, limit);
    }

    /** Copies length bytes into target from offset on, advancing the position. */
    public void readBytes(int offset, int length, byte[] target) {
        readBytes(target, offset, length);
    }
}
