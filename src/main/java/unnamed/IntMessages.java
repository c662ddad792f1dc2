package unnamed;

/** Builds a message around one int value. */
public final class IntMessages {
    private IntMessages() {
    }

    public static String build(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
