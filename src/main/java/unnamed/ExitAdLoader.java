package unnamed;

import android.app.Activity;

/**
 * The app-wide slot of the ad shown when the app is left: the adapter that loads or holds the ad, and whether a load runs.
 */
public final class ExitAdLoader {
    private static ExitAdLoader instance;
    public AdAdapter adapter;
    public boolean loading;

    public static synchronized ExitAdLoader getInstance() {
        if (instance == null) {
            instance = new ExitAdLoader();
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
