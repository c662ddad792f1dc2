package unnamed;

/** An InterruptedException passed on unchecked. */
public class InterruptedRuntimeException extends RuntimeException {
    public InterruptedRuntimeException(InterruptedException cause) {
        super(cause);
    }
}
