/*
 * Handles load failures and clicks for a full-screen ad of an InterstitialAdManager2. Both are
 * logged under the manager's tag. A failure also clears the manager's ad for the owning activity
 * and tells its load callback to hide.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** The load listener of a full-screen placement of manager, requested from owner. */
public final class InterstitialLoadListener extends BaseAdListener {
    public final InterstitialAdManager2 manager;
    public final Activity owner;

    public InterstitialLoadListener(InterstitialAdManager2 manager, Activity owner) {
        this.manager = manager;
        this.owner = owner;
    }

    @Override
    public void onLoadFailed(Context context, AdError2 error) {
        DebugLog.log("AdLog", manager.getLogTag() + ", load failed: " + error);
        // The callback is read before clearAd runs, so the one set when the load failed is the one
        // told to hide, whatever clearAd does to the field.
        ActionListener loadCallback = manager.loadCallback;
        manager.clearAd(owner);
        if (loadCallback != null) {
            loadCallback.onHide();
        }
    }

    @Override
    public void onAdClicked(Context context) {
        DebugLog.log("AdLog", manager.getLogTag() + ", click");
    }
}
