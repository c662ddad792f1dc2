package unnamed;

/**
 * The app-wide slot of the banner ad shown on the home pages: the adapter that loads or holds the
 * ad, and whether a load runs.
 */
public final class BannerAdLoader extends AdSlotLoader {
    private static BannerAdLoader instance;

    public static synchronized BannerAdLoader getInstance() {
        if (instance == null) {
            instance = new BannerAdLoader();
        }
        return instance;
    }
}
