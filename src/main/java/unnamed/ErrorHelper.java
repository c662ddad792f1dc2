package unnamed;

/** Failure helpers for view bindings: a required view is missing from the inflated layout. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Throws a NullPointerException with this message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Throws a NullPointerException with this message. */
    public static void raise(String message) {
        fail(message);
    }
}
