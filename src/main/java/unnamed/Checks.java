/*
 * Static guards that throw an unchecked exception when a condition or value the caller depends on
 * does not hold; when the check passes they return normally, or hand the value back.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Checks that throw when a condition the code relies on does not hold. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns value unchanged, so the check can sit inline in an assignment or argument.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Like checkNotNull, but a null here counts as a broken state, not a bad argument.
     */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /**
     * Two nulls are equal, a null and a non-null are not; otherwise first's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Reading past the last element. */
    public static void fail() {
        throw new NoSuchElementException();
    }
}
