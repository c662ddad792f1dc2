package unnamed;

/**
 * The in-app upgrade module: its settings are made on first use, and debugEnabled lets it log
 * what it does.
 */
public final class AdManager2 {
    private static AdManager2 instance;

    public boolean debugEnabled;
    public Object loaderCache;

    public static synchronized AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    public synchronized void ensureInit() {
        if (loaderCache == null) {
            loaderCache = new UpgradeSettings(StringUtils.decodeString("", ""), LockServiceController.getDefaultInstance());
        }
    }
}
