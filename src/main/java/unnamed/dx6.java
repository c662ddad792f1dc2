package unnamed;

/** Failures thrown by checks: a composable used with the wrong node applier, and a missing required value. */
public final class dx6 {
    private dx6() {
    }

    public static void q() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void k(String message) {
        throw new NullPointerException(message);
    }
}
