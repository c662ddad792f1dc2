package unnamed;

import android.app.Activity;

/**
 * The app-wide slot of the interstitial ad shown between screens: the adapter that loads or holds the
 * ad, and whether a load runs.
 */
public final class InterstitialAdLoader {
    private static InterstitialAdLoader instance;
    public AdAdapter adapter;
    public boolean loading;

    public static synchronized InterstitialAdLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialAdLoader();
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
