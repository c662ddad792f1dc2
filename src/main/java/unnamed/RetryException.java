package unnamed;

/** The event store could not be locked for its work; the upload is scheduled again. */
public class RetryException extends RuntimeException {
    public RetryException(String message, Throwable cause) {
        super(message, cause);
    }
}
