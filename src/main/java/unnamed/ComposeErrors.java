package unnamed;

/** Errors of the compose host code. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
