package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** The banner under the lock pad of the lock overlay. */
public final class LockAdHelper {
    private LockAdHelper() {
    }

    /**
     * Shows the lock banner in adLayout and says whether one is shown: only in the normal display
     * mode, when the banner is on for this app, and when the lock runs in an activity.
     */
    public static boolean loadLockAd(Context context, boolean normalMode, ViewGroup adLayout) {
        if (!normalMode || adLayout == null || !ThirdLockAdManager.shouldShowThirdLockAd(context)) {
            return false;
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        return ThirdLockAdManager.getInstance().showBannerAd(adLayout, (Activity) context);
    }
}
