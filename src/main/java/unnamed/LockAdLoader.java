package unnamed;

/**
 * The app-wide slot of the ad shown on the lock screen: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class LockAdLoader extends AdSlotLoader {
    private static LockAdLoader instance;

    public static synchronized LockAdLoader getInstance() {
        if (instance == null) {
            instance = new LockAdLoader();
        }
        return instance;
    }
}
