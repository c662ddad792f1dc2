package unnamed;

import android.app.Activity;

/** The app-wide slot of the app-open ad: the adapter that loads or holds the ad, and whether a load runs. */
public final class AppOpenAdLoaders {
    public static final AppOpenAdLoaders instance = new AppOpenAdLoaders();
    public AdAdapter adapter;
    public boolean loading;

    private AppOpenAdLoaders() {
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
