package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, inside the app, how often each ad unit was shown by format. state is -1 until
 * {@link #init()} ran, then 1: counting is on.
 */
public final class AdStats {
    private static final AdStats INSTANCE = new AdStats();
    private static final String PREFS = "ad_show_stats";

    public int state = -1;

    private AdStats() {
    }

    public static AdStats getInstance() {
        return INSTANCE;
    }

    public void init() {
        state = 1;
    }

    /** One more show of the ad unit in the given format ("reward", "banner" ...). */
    public static void logShow(Context context, String adId, String format) {
        if (context == null || adId == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = format + "_" + adId;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
