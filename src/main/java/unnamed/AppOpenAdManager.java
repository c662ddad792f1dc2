/*
 * A single lazily created instance serves the placement. getInstance is synchronized, so
 * concurrent first calls get the same object. The class supplies only its log tag and its request
 * list. Loading, keeping and showing are done by InterstitialAdManager2.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The full-screen ad manager of the placement "O_Alive02" (InterstitialAdManager2 loads, keeps and shows it). */
public final class AppOpenAdManager extends InterstitialAdManager2 {
    private static AppOpenAdManager instance;

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    @Override
    public String getLogTag() {
        return "AppOpenAd";
    }

    @Override
    public ArrayList createAdRequestList(Activity activity) {
        // A new list is built on every call from the activity, AdHelper2's test ad id of kind 2
        // and the slot objects, in the order passed.
        return AppUtils2.buildAdRequestsWithAccount(activity, AdHelper2.getTestAdId(2, activity), new AdSlotName("O_Alive02"), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12), new AdSlotId("", (byte) 12), new DefaultProvider("", (byte) 3), new ModeCallback("", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12));
    }
}
