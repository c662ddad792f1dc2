package unnamed;

/**
 * Process-wide switches read by the vault screens. suppressUninstallGuide keeps the folder list
 * from offering the uninstall-protection guide while it is set.
 */
public final class GlobalFlags {
    public static volatile boolean suppressUninstallGuide;

    private GlobalFlags() {
    }
}
