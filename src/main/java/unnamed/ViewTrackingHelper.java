package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Ties the views a native ad is registered with to its viewability session: the root view of the
 * registered holder, and, when trackingFlag is set, the media view.
 */
public final class ViewTrackingHelper {
    public final AdSessionTracker sessionTracker;
    public final Context context;
    public boolean trackingFlag;

    public ViewTrackingHelper(AdSessionTracker sessionTracker, Context context) {
        this.sessionTracker = sessionTracker;
        this.context = context;
    }

    public void bind(AdViewHolderBuilder.Holder holder) {
        View root = holder.rootView();
        if (root != null) {
            sessionTracker.registerAdView(root);
        }
    }

    public void attach(View adView, View mediaView) {
        sessionTracker.registerAdView(trackingFlag && mediaView != null ? mediaView : adView);
        sessionTracker.startSession();
    }

    public void detach() {
        sessionTracker.stopTracking();
    }
}
