package unnamed;

/** An image that could not be decoded into a bitmap. */
public final class FlacDecodeError extends DecodeError {
    public FlacDecodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
