package unnamed;

/**
 * The app-wide slot of the ad shown when the app is left: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class ExitAdLoader extends AdSlotLoader {
    private static ExitAdLoader instance;

    public static synchronized ExitAdLoader getInstance() {
        if (instance == null) {
            instance = new ExitAdLoader();
        }
        return instance;
    }
}
