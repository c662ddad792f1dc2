package unnamed;

/** Thrown when text ends before a token is complete. */
public final class InputErrors {
    private InputErrors() {
    }

    public static void endOfInput() {
        throw new IllegalArgumentException("Unexpected end of input");
    }
}
