package unnamed;

/** Checks of a state that must hold. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Reports a state that must not occur. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
