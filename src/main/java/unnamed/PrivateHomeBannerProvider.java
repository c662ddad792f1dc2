/*
 * Banner ad manager for the private home screen, kept as a lazily built singleton. isAdEnabled
 * decides whether ads show, buildAdRequests chooses a country-specific set of slot names and unit
 * keys, and clearAds drops the singleton so the next getInstance builds a new one.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class PrivateHomeBannerProvider extends BannerAdManager {
    public static PrivateHomeBannerProvider instance;

    /**
     * The static synchronized modifier and the inner block both lock the class object; the lock is
     * reentrant, so they act as one.
     */
    public static synchronized PrivateHomeBannerProvider getInstance() {
        PrivateHomeBannerProvider privateHomeBannerProvider;
        synchronized (PrivateHomeBannerProvider.class) {
            if (instance == null) {
                instance = new PrivateHomeBannerProvider();
            }
            privateHomeBannerProvider = instance;
        }
        return privateHomeBannerProvider;
    }

    @Override // unnamed.BannerAdManager
    public final boolean isAdEnabled(Activity activity) {
        // Ads are off when ads are globally disabled, the enable_private_home_banner config is
        // false (default true), or the user is ad-free; otherwise only non-subscribers see them.
        if (!ConfigUtils.isAdEnabled(activity) || !ConfigUtils.getBooleanConfig(activity, "enable_private_home_banner", true) || AdInfoStore.getInstance(activity).isAdFree()) {
            return false;
        }
        AppLockManager.getInstance(activity);
        return !AppLockManager.isSubscribed(activity);
    }

    @Override // unnamed.BannerAdManager
    public final String getAdTag() {
        return "PrivateHomeBanner";
    }

    @Override // unnamed.BannerAdManager
    public final ArrayList buildAdRequests(Activity activity) {
        // The country code maps to a group: DE 0, IR 1, US 2, YE 3, anything else -1. The second
        // switch then picks the slot set, with IR and YE sharing the YL_YM set; a code of FR, for
        // example, gets the default set.
        int i = 0;
        String placement = AdHelper2.getTestAdId(0, activity);
        String s = DensityUtils.getCountryCode(activity);
        switch (s) {
            case "DE":
                break;
            case "IR":
                i = 1;
                break;
            case "US":
                i = 2;
                break;
            case "YE":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                // The country sets pass null in the fifth slot, where the default set places an
                // AdSlotId and shifts the later unit key numbers by one.
                return AppUtils2.buildAdRequests(activity, placement, new AdSlotName("B_PrivateAlbum02_DG"), new AdSlotOption("ADMOB_AD_UNIT_ID_DG_1", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_DG_2", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_DG_3", (byte) 12), null, new FanSlot("AD_UNIT_ID_DG_4", (byte) 2), new ModeCallback("AD_UNIT_ID_DG_5", (byte) 12), new AdSlotId("AD_MANAGER_UNIT_ID_DG", (byte) 12));
            case 1:
            case 3:
                return AppUtils2.buildAdRequests(activity, placement, new AdSlotName("B_PrivateAlbum02_YL_YM"), new AdSlotOption("ADMOB_AD_UNIT_ID_YL_YM_1", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_YL_YM_2", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_YL_YM_3", (byte) 12), null, new FanSlot("AD_UNIT_ID_YL_YM_4", (byte) 2), new ModeCallback("AD_UNIT_ID_YL_YM_5", (byte) 12), new AdSlotId("AD_MANAGER_UNIT_ID_YL_YM", (byte) 12));
            case 2:
                return AppUtils2.buildAdRequests(activity, placement, new AdSlotName("B_PrivateAlbum02_MG"), new AdSlotOption("ADMOB_AD_UNIT_ID_MG_1", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_MG_2", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_MG_3", (byte) 12), null, new FanSlot("AD_UNIT_ID_MG_4", (byte) 2), new ModeCallback("AD_UNIT_ID_MG_5", (byte) 12), new AdSlotId("AD_MANAGER_UNIT_ID_MG", (byte) 12));
            default:
                return AppUtils2.buildAdRequests(activity, placement, new AdSlotName("B_PrivateAlbum02"), new AdSlotOption("ADMOB_AD_UNIT_ID_1", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_2", (byte) 12), new AdSlotOption("ADMOB_AD_UNIT_ID_3", (byte) 12), new AdSlotId("AD_UNIT_ID_4", (byte) 12), new FanSlot("AD_UNIT_ID_5", (byte) 2), new ModeCallback("AD_UNIT_ID_6", (byte) 12), new AdSlotId("AD_MANAGER_UNIT_ID", (byte) 12));
        }
    }

    @Override // unnamed.BannerAdManager
    public final void clearAds(Activity activity) {
        super.clearAds(activity);
        // Nulling the singleton after the base cleanup means the next getInstance call creates a
        // fresh provider.
        instance = null;
    }

    public PrivateHomeBannerProvider() {
        super(0);
    }
}
