package unnamed;

import android.app.Activity;

/**
 * An app-wide ad slot: the adapter that loads or holds the ad, and whether a load runs. Each slot
 * (banner, exit, interstitial, lock, rewarded, rewarded interstitial, screen, splash) is one
 * singleton subclass.
 */
public abstract class AdSlotLoader {
    public AdAdapter adapter;
    public boolean loading;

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
