package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;

/**
 * The load listener of a banner placement of controller; adType 3 is the banner of the lock
 * screen shown over another app (hostActivity).
 */
public final class AdLoadCallback extends BaseAdListener {
    public final BannerAdManager controller;
    public final byte adType;
    public final LockEmptyActivity hostActivity;

    public AdLoadCallback(BannerAdManager controller, int adType, LockEmptyActivity hostActivity) {
        this.controller = controller;
        this.adType = (byte) adType;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onLoadFailed(Context context, AdError2 error) {
        DebugLog.log("AdLog", controller.getAdTag() + ", load failed: " + error);
        controller.loadingAd = null;
    }

    @Override
    public void onAdClicked(Context context) {
        DebugLog.log("AdLog", controller.getAdTag() + ", click");
    }
}
