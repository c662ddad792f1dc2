package unnamed;

/** Argument checks of the media code. */
public final class s28 {
    private s28() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void o(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
