package unnamed;

/**
 * Input of a media extractor: bytes are read at the current position, or peeked ahead of it
 * without moving it; resetPeek moves the peek position back to the read position.
 */
public interface MediaInput {
    /** The length of the input in bytes, or -1 when unknown. */
    long getLength();

    /** The read position in bytes. */
    long getPosition();

    void resetPeek();

    /** Peeks length bytes into buffer at offset, blocking until all are there. */
    void peekFully(int offset, int length, byte[] buffer);

    /** Reads up to length bytes into buffer at offset; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** Moves the read position length bytes on by reading them; false when the input ends first. */
    default boolean skip(int length) {
        byte[] scratch = new byte[Math.max(1, Math.min(length, 4096))];
        int left = length;
        while (left > 0) {
            int read = read(scratch, 0, Math.min(left, scratch.length));
            if (read == -1) {
                return false;
            }
            left -= read;
        }
        return true;
    }
}
