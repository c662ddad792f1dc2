package unnamed;

/** Process-wide flags of the app's runs. */
public final class AppFlags {
    /** Set once a hide run of the vault has started in this process. */
    public static volatile boolean started;

    private AppFlags() {
    }
}
