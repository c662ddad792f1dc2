package unnamed;

/** Wraps what a load callback threw while it was given its resource, so it reaches the caller unchecked. */
public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by a load callback", cause);
    }
}
