package unnamed;

/** App-wide state flags read by the lock service and the home screen. */
public final class DelayKt {
    /** Cleared when the password settings screen is destroyed. */
    public static boolean active;
    /** While set, the lock service lets one more screen pass without locking. */
    public static boolean enabled;
    public static boolean splashShowing;
    public static boolean guideShowing;

    private DelayKt() {
    }
}
