package unnamed;

/** A failure of the app's own logic, e.g. a pipeline phase that was never registered. */
public final class AppException extends Exception {
    public final byte kind;

    public AppException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
