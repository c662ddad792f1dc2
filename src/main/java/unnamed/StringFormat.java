package unnamed;

/** Builds messages from fixed parts and values. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + first + middle + second + suffix. */
    public static String buildTwo(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
