package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * A VK (myTarget) native ad: {@link #tracker} measures the view it is shown in, with the view
 * options {@link #options}. {@link #getInstance()} is the app-wide native ad of the home pages.
 */
public final class NativeAdLoader {
    private static NativeAdLoader instance;
    public AdImpressionTracker tracker;
    public int options;
    public boolean loading;

    public static synchronized NativeAdLoader getInstance() {
        if (instance == null) {
            instance = new NativeAdLoader();
        }
        return instance;
    }

    /** The ad is shown in view; clicks on the given views count as clicks on the ad. */
    public void registerView(View view, List clickableViews) {
        AdImpressionTracker current = tracker;
        if (current != null) {
            current.registerView(view, clickableViews, options, null);
        }
    }

    /** A running load is no longer waited for. */
    public void cancel() {
        loading = false;
    }

    /** Stops measuring the view and lets go of it. */
    public void destroy(Activity activity) {
        AdImpressionTracker current = tracker;
        tracker = null;
        if (current != null) {
            current.unregisterView();
        }
    }
}
