package flags;

/** Process-wide state of the in-app update offer. */
public final class UpgradeFlags {
    /** An update offer waits to be shown; cleared once the flexible flow is offered. */
    public static boolean pending;

    private UpgradeFlags() {
    }
}
