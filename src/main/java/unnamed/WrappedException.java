package unnamed;

/** Carries a failure through code that cannot throw it as it is; {@link #cause} is the failure. */
public final class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
