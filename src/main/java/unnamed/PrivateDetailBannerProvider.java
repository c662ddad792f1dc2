/*
 * Banner ad manager for the private detail screen, kept as a lazily created singleton that
 * clearAds discards. isAdEnabled requires ads to be enabled, the "enable_private_detail_banner"
 * config to be on (true by default), the user not to be ad-free and not to be subscribed.
 * buildAdRequests picks a fixed set of ad slots by country code and passes it, with a test ad id,
 * to AppUtils2.buildAdRequests.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class PrivateDetailBannerProvider extends BannerAdManager {
    /**
     * Shared instance, created on first getInstance and reset to null by clearAds.
     */
    public static PrivateDetailBannerProvider instance;

    public PrivateDetailBannerProvider() {
        super(0);
    }

    public static synchronized PrivateDetailBannerProvider getInstance() {
        PrivateDetailBannerProvider privateDetailBannerProvider;
        synchronized (PrivateDetailBannerProvider.class) {
            privateDetailBannerProvider = instance;
            if (privateDetailBannerProvider == null) {
                privateDetailBannerProvider = new PrivateDetailBannerProvider();
                instance = privateDetailBannerProvider;
            }
        }
        return privateDetailBannerProvider;
    }

    @Override // unnamed.BannerAdManager
    public final String getAdTag() {
        return "PrivateDetailBanner";
    }

    @Override // unnamed.BannerAdManager
    public final boolean isAdEnabled(Activity activity) {
        if (ConfigUtils.isAdEnabled(activity) && ConfigUtils.getBooleanConfig(activity, "enable_private_detail_banner", true) && !AdInfoStore.getInstance(activity).isAdFree()) {
            AppLockManager.getInstance(activity).getClass();
            if (!AppLockManager.isSubscribed(activity)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.BannerAdManager
    public final void clearAds(Activity activity) {
        super.clearAds(activity);
        // Dropping the instance means the next getInstance builds a fresh provider rather than
        // reusing the cleared one.
        instance = null;
    }

    @Override // unnamed.BannerAdManager
    public final ArrayList buildAdRequests(Activity activity) {
        // The same test ad id is passed with whichever slot set is chosen below.
        String testAdId = AdHelper2.getTestAdId(0, activity);
        String s = DensityUtils.getCountryCode(activity);
        // A null country code throws NullPointerException here.
        s.getClass();
        // 65535 marks that no country matched, which sends the second switch to its default slot
        // set.
        char c = 65535;
        // Hash codes are compared first and equals then confirms the match; for example "DE"
        // hashes to 68 * 31 + 69 = 2177. Matching is case-sensitive, so "de" falls to the default
        // set.
        switch (s.hashCode()) {
            case 2177:
                if (s.equals("DE")) {
                    c = 0;
                    break;
                }
                break;
            case 2345:
                if (s.equals("IR")) {
                    c = 1;
                    break;
                }
                break;
            case 2718:
                if (s.equals("US")) {
                    c = 2;
                    break;
                }
                break;
            case 2828:
                if (s.equals("YE")) {
                    c = 3;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // DE uses the "_DG" slot names; like the other country sets, it passes null as the
                // fifth slot.
                return AppUtils2.buildAdRequests(activity, testAdId, new AdSlotName("B_PrivateDetail02_DG"), new AdSlotOption("YOUR_ADMOB_UNIT_ID_DG_1", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_DG_2", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_DG_3", (byte) 12), null, new FanSlot("YOUR_FAN_SLOT_ID_DG", (byte) 2), new ModeCallback("YOUR_SLOT_ID_DG", (byte) 12), new AdSlotId("YOUR_AD_MANAGER_UNIT_ID_DG", (byte) 12));
            case 1:
            // IR and YE share one slot set.
            case 3:
                return AppUtils2.buildAdRequests(activity, testAdId, new AdSlotName("B_PrivateDetail02_YL_YM"), new AdSlotOption("YOUR_ADMOB_UNIT_ID_YL_YM_1", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_YL_YM_2", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_YL_YM_3", (byte) 12), null, new FanSlot("YOUR_FAN_SLOT_ID_YL_YM", (byte) 2), new ModeCallback("YOUR_SLOT_ID_YL_YM", (byte) 12), new AdSlotId("YOUR_AD_MANAGER_UNIT_ID_YL_YM", (byte) 12));
            case 2:
                return AppUtils2.buildAdRequests(activity, testAdId, new AdSlotName("B_PrivateDetail02_MG"), new AdSlotOption("YOUR_ADMOB_UNIT_ID_MG_1", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_MG_2", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_MG_3", (byte) 12), null, new FanSlot("YOUR_FAN_SLOT_ID_MG", (byte) 2), new ModeCallback("YOUR_SLOT_ID_MG", (byte) 12), new AdSlotId("YOUR_AD_MANAGER_UNIT_ID_MG", (byte) 12));
            default:
                // Every other country, including unknown codes, uses this set, the only one with a
                // non-null fifth slot.
                return AppUtils2.buildAdRequests(activity, testAdId, new AdSlotName("B_PrivateDetail02"), new AdSlotOption("YOUR_ADMOB_UNIT_ID_1", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_2", (byte) 12), new AdSlotOption("YOUR_ADMOB_UNIT_ID_3", (byte) 12), new AdSlotId("YOUR_SLOT_ID", (byte) 12), new FanSlot("YOUR_FAN_SLOT_ID", (byte) 2), new ModeCallback("YOUR_MODE_SLOT_ID", (byte) 12), new AdSlotId("YOUR_AD_MANAGER_UNIT_ID", (byte) 12));
        }
    }
}
