package unnamed;

/**
 * The app-wide slot of the splash ad shown at start-up: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class SplashAdLoader extends AdSlotLoader {
    private static SplashAdLoader instance;

    public static synchronized SplashAdLoader getInstance() {
        if (instance == null) {
            instance = new SplashAdLoader();
        }
        return instance;
    }
}
