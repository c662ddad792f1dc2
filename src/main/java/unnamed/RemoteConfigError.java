package unnamed;

/** A remote-config operation failed; the cause tells why. */
public class RemoteConfigError extends Exception {
    public RemoteConfigError(String message, Throwable cause) {
        super(message, cause);
    }
}
