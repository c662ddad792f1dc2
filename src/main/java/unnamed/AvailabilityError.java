package unnamed;

/** A failure to read which cameras are available; observers get it instead of the camera list. */
public final class AvailabilityError extends Exception {
    public AvailabilityError(String message, Throwable cause) {
        super(message, cause);
    }
}
