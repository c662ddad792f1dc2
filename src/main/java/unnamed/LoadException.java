package unnamed;

/** An image load that failed, with the cause reported by the loader. */
public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
