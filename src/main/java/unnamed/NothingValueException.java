package unnamed;

/** Thrown where a value that the code needs is missing or did not arrive in time. */
public final class NothingValueException extends RuntimeException {
    public NothingValueException(String message) {
        super(message);
    }
}
