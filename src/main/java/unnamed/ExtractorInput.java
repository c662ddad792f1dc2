package unnamed;

/**
 * The bytes of a media stream as an extractor reads them: reads move the position, peeks look
 * ahead from the peek position without moving it, until resetPeekPosition.
 */
public interface ExtractorInput {
    int peek(int offset, int length, byte[] data);

    void peekFully(int offset, int length, byte[] data);

    boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    int skip(int length);

    void skipFully(int length);

    void advancePeekPosition(int length);

    int read(byte[] target, int offset, int length);

    void readFully(byte[] target, int offset, int length);

    boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    long getPeekPosition();

    void resetPeekPosition();

    long getPosition();

    long getLength();
}
