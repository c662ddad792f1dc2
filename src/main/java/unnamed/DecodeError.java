package unnamed;

/** A failure while decoding a buffer in MediaDecoder; it is kept and thrown at the next call. */
public class DecodeError extends RuntimeException {
    public DecodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
