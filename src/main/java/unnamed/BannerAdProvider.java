/*
 * Supplies the lock screen's banner from one shared instance. It is created on the first
 * getInstance call, and clearAds drops it so that the next call builds a new one. isAdEnabled
 * gates loading on the app config, the ad-free flag and the subscription, and buildAdRequests
 * names the slot and its ad sources.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The banner of the lock screen: a BannerAdManager for its placement. */
public final class BannerAdProvider extends BannerAdManager {
    public static BannerAdProvider instance;

    public BannerAdProvider() {
        super(0);
    }

    public static synchronized BannerAdProvider getInstance() {
        if (instance == null) {
            instance = new BannerAdProvider();
        }
        return instance;
    }

    @Override
    public final String getAdTag() {
        return "LockBanner";
    }

    @Override
    public final boolean isAdEnabled(Activity activity) {
        // The && chain short-circuits. With ads off in config, neither the ad-free store nor the
        // subscription is consulted, and an ad-free user gets false without the subscription
        // check.
        if (ConfigUtils.isAdEnabled(activity) && !AdInfoStore.getInstance(activity).isAdFree()) {
            AppLockManager.getInstance(activity).getClass();
            return !AppLockManager.isSubscribed(activity);
        }
        return false;
    }

    @Override
    public final void clearAds(Activity activity) {
        super.clearAds(activity);
        instance = null;
    }

    @Override
    public final ArrayList buildAdRequests(Activity activity) {
        String testAdId = AdHelper2.getTestAdId(0, activity);
        return AppUtils2.buildAdRequests(activity, testAdId, new AdSlotName("B_Lock02"), new AdSlotOption("YOUR_ADMOB_UNIT_ID_1", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_2", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_3", (byte) 12), new AdSlotId("YOUR_SLOT_ID", (byte) 12), new FanSlot("YOUR_FAN_SLOT_ID", (byte) 2), new ModeCallback("YOUR_MODE_SLOT_ID", (byte) 12), new AdSlotId("YOUR_AD_MANAGER_UNIT_ID", (byte) 12));
    }
}
