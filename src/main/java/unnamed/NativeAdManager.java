/*
 * Singleton ad manager that supplies only a log tag and the list of ad requests; the inherited
 * InterstitialAdManager2 logic does the loading, keeping and showing.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The full-screen ad manager of the placement "N_Alive02" (InterstitialAdManager2 loads, keeps and shows it). */
public final class NativeAdManager extends InterstitialAdManager2 {
    private static NativeAdManager instance;

    /**
     * Created on first call; the method is synchronized, so concurrent callers all get the same
     * instance.
     */
    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    @Override
    public String getLogTag() {
        return "FullNativeAd";
    }

    @Override
    public ArrayList createAdRequestList(Activity activity) {
        // Builds the requests from the account with AdHelper2's test id for kind 1 and the slot
        // name N_Alive02; the other slot options are passed as they stand.
        return AppUtils2.buildAdRequestsWithAccount(activity, AdHelper2.getTestAdId(1, activity), new AdSlotName("N_Alive02"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotId("", (byte) 12), new DefaultProvider("", (byte) 3), new ModeCallback("", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12));
    }
}
