package unnamed;

/** Builds and throws the exceptions of failed lookups and misconfigurations. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** A required view is missing from a layout. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUnsupportedWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwWithMessage(String prefix, Object subject, String separator, Object detail) {
        throw new IllegalArgumentException(prefix + subject + separator + detail);
    }
}
