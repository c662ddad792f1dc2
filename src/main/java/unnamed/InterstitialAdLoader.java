package unnamed;

/**
 * The app-wide slot of the interstitial ad shown between screens: the adapter that loads or holds the
 * ad, and whether a load runs.
 */
public final class InterstitialAdLoader extends AdSlotLoader {
    private static InterstitialAdLoader instance;

    public static synchronized InterstitialAdLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialAdLoader();
        }
        return instance;
    }
}
