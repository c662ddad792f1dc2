package unnamed;

/** Bytes that are not a valid encoding of the expected text. */
public final class ByteDecodeException extends Exception {
    public ByteDecodeException(String message) {
        super(message);
    }
}
