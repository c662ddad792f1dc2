package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored ad state: whether the one-time "remove ads" purchase is owned (status 2, set only when
 * the billing library reports that purchase), when ads were last requested and shown, and the test ad
 * unit ids used in debug mode.
 */
public final class AdInfoStore {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PURCHASED = 2;

    private static final String PREFS = "ad_info";
    private static AdInfoStore instance;

    public int status;
    public long purchaseTime;
    public long lastRequestTime;
    public long lastAdShowTime;
    public String splashTestId;
    public String bannerTestId;
    public String nativeTestId;
    public String rewardTestId;

    private AdInfoStore() {
    }

    public static synchronized AdInfoStore getInstance(Context context) {
        if (instance == null) {
            AdInfoStore store = new AdInfoStore();
            store.load(context.getApplicationContext());
            instance = store;
        }
        return instance;
    }

    /** Whether the user owns the "remove ads" purchase. */
    public boolean isAdFree() {
        return status == STATUS_PURCHASED;
    }

    private void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        status = prefs.getInt("status", STATUS_NONE);
        purchaseTime = prefs.getLong("purchase_time", 0L);
        lastRequestTime = prefs.getLong("last_request_time", 0L);
        lastAdShowTime = prefs.getLong("last_ad_show_time", 0L);
        splashTestId = prefs.getString("splash_test_id", "");
        bannerTestId = prefs.getString("banner_test_id", "");
        nativeTestId = prefs.getString("native_test_id", "");
        rewardTestId = prefs.getString("reward_test_id", "");
    }

    public synchronized void save(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("status", status)
                .putLong("purchase_time", purchaseTime)
                .putLong("last_request_time", lastRequestTime)
                .putLong("last_ad_show_time", lastAdShowTime)
                .putString("splash_test_id", splashTestId)
                .putString("banner_test_id", bannerTestId)
                .putString("native_test_id", nativeTestId)
                .putString("reward_test_id", rewardTestId)
                .apply();
    }
}
