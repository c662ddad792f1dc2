package unnamed;

/** Comparing and bounding numbers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** -1, 0 or 1 as [a] is less than, equal to or greater than [b]. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** [value] kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min (" + min + ") must be less than or equal to max (" + max + ")");
        }
        return Math.min(Math.max(value, min), max);
    }
}
