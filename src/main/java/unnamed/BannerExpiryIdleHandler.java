/*
 * Runs when the main message queue goes idle and expires the two banners held by the manager. It
 * reads a validity time from config and compares it with the timestamp stored for each banner,
 * then releases any banner that is too old. Returning false removes the handler from the queue
 * after one run, so it must be added again for a later check.
 */
package unnamed;

import android.os.MessageQueue;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

public final class BannerExpiryIdleHandler implements MessageQueue.IdleHandler {
    public final BannerAdManager holder;

    public BannerExpiryIdleHandler(BannerAdManager bannerAdManager) {
        this.holder = bannerAdManager;
    }

    // Drops banners that have been shown longer than the configured validity (in minutes).
    @Override
    public final boolean queueIdle() {
        BannerAdManager bannerAdHolder = this.holder;
        // The config value is in minutes with a default of 60, and multiplying by 60000 gives
        // milliseconds, so 60 becomes 3,600,000. The product is an int, so values above about
        // 35,791 minutes overflow.
        int totalTime = ConfigUtils.getConfigInt(60, LockApplication.instance, "ad_banner_valid_minute") * 60000;
        if (bannerAdHolder.adView != null) {
            // position acts as this banner's timestamp. When it has expired, the view is removed
            // from layout, its holder's listener is detached and both references are cleared.
            if (System.currentTimeMillis() - bannerAdHolder.position > ((long) totalTime)) {
                bannerAdHolder.refreshState();
                DebugLog.trace();
                bannerAdHolder.removeAdView();
                AdHolder findHolder = (AdHolder) bannerAdHolder.freeBuffers;
                if (findHolder != null) {
                    findHolder.setListener(null);
                    bannerAdHolder.freeBuffers = null;
                }
                bannerAdHolder.adView = null;
            } else {
                bannerAdHolder.refreshState();
                DebugLog.trace();
            }
        }
        if (bannerAdHolder.cachedView != null) {
            // The cached view uses sequence as its timestamp. On expiry it is not removed from any
            // layout; only its holder's listener and the two references are cleared.
            if (System.currentTimeMillis() - bannerAdHolder.sequence > ((long) totalTime)) {
                bannerAdHolder.refreshState();
                DebugLog.trace();
                AdHolder findHolder2 = (AdHolder) bannerAdHolder.loadingAd;
                if (findHolder2 != null) {
                    findHolder2.setListener(null);
                    bannerAdHolder.loadingAd = null;
                }
                bannerAdHolder.cachedView = null;
            } else {
                bannerAdHolder.refreshState();
                DebugLog.trace();
            }
        }
        return false;
    }
}
