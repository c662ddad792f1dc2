package unnamed;

/**
 * The app-wide slot of the rewarded interstitial ad: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class RewardedInterstitialAdLoader extends AdSlotLoader {
    private static RewardedInterstitialAdLoader instance;

    public static synchronized RewardedInterstitialAdLoader getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialAdLoader();
        }
        return instance;
    }
}
