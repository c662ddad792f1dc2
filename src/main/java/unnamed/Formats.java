package unnamed;

/** Small text and number helpers of the generated code. */
public final class Formats {
    private Formats() {
    }

    /** prefix + value + suffix, e.g. "Could not convert 7 to State". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Position of a 1-based int enum value (1 is the first); 0 stands for no value. */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
