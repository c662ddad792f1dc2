package unnamed;

/**
 * Where the upgrade module fetches its version files from, and the controller that answers its
 * upgrade checks and hears its failures.
 */
public final class UpgradeSettings {
    public final Object baseUrl;
    public final Object secondary;

    public UpgradeSettings(String baseUrl, LockServiceController checks) {
        this.baseUrl = baseUrl;
        this.secondary = checks;
    }
}
