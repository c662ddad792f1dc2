package unnamed;

import android.app.Activity;

/**
 * The app-wide slot of the rewarded interstitial ad: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class RewardedInterstitialAdLoader {
    private static RewardedInterstitialAdLoader instance;
    public AdAdapter adapter;
    public boolean loading;

    public static synchronized RewardedInterstitialAdLoader getInstance() {
        if (instance == null) {
            instance = new RewardedInterstitialAdLoader();
        }
        return instance;
    }

    /** A running load is no longer waited for. */
    public void cancel() {
        loading = false;
    }

    /** Lets go of the ad and its adapter. */
    public void destroy(Activity activity) {
        AdAdapter current = adapter;
        adapter = null;
        if (current != null) {
            current.onDestroy(activity);
        }
    }
}
