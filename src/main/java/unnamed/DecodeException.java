package unnamed;

/** Data that could not be decoded because it does not have the expected form. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
