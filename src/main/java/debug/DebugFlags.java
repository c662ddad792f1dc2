package debug;

/** Switches for testing the app by hand. */
public final class DebugFlags {
    /** While on, the home screen opens no subscription page of its own when it is resumed. */
    public static boolean enabled;

    private DebugFlags() {
    }
}
