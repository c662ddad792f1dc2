package unnamed;

/**
 * The app-wide slot of the full-screen ad shown between screens: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class ScreenAdLoader extends AdSlotLoader {
    private static ScreenAdLoader instance;

    public static synchronized ScreenAdLoader getInstance() {
        if (instance == null) {
            instance = new ScreenAdLoader();
        }
        return instance;
    }
}
