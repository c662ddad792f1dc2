package unnamed;

/**
 * An extractor input as the tag peekers read it: reads look ahead from the peek position, and
 * rewind goes back to the read position.
 */
public interface StreamSource extends ExtractorInput {
    /** Peeks length bytes into target at offset; throws EOFException when the input ends first. */
    default void readFully(int offset, int length, byte[] target) {
        peekFully(offset, length, target);
    }

    default void skipBytes(int length) {
        advancePeekPosition(length);
    }

    default void rewind() {
        resetPeekPosition();
    }
}
