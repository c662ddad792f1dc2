package unnamed;

/** Assertions that throw when a value the code relies on is missing or of the wrong type. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
