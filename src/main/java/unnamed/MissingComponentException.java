package unnamed;

/** Thrown when the image loader has no registered component for a model or data type. */
public final class MissingComponentException extends RuntimeException {
    public MissingComponentException(String message) {
        super(message);
    }
}
