/*
 * Static helpers that always throw: IllegalStateException for failed checks, with a fixed or given
 * message, and for unmatched branches, or IllegalArgumentException with a given message.
 */
package unnamed;

/** Throws for states the code treats as impossible. */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranch() {
        throw new IllegalStateException("No branch matched");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
