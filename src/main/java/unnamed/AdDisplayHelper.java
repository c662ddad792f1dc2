package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Decides whether the lock screen shows its ad layout. */
public final class AdDisplayHelper {
    private AdDisplayHelper() {
    }

    /**
     * Only the lock screen of a locked app (appLock) shows ads, and only while ads are on, the user
     * bought no ad-free and has no subscription, and the remote config leaves the lock screen ad on.
     */
    public static boolean prepareAdLayout(Context context, boolean appLock, ViewGroup adLayout) {
        if (context == null || adLayout == null || !appLock) {
            return false;
        }
        if (!ConfigUtils.isAdEnabled(context) || AdInfoStore.getInstance(context).isAdFree()) {
            return false;
        }
        if (AppLockManager.isSubscribed(context)) {
            return false;
        }
        return ConfigUtils.getBooleanConfig(context, "is_enable_lock_ad", true);
    }
}
