package unnamed;

/** A camera request that was cancelled before it finished. */
public final class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
