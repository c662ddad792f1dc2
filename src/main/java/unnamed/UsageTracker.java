package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Records usage events that count once a day: the first time an event happens on a day it is logged. */
public final class UsageTracker {
    private static final String PREFS = "usage_tracker";

    private UsageTracker() {
    }

    public static void recordDaily(Context context, String event) {
        if (context == null) {
            return;
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (today.equals(prefs.getString(event, null))) {
            return;
        }
        prefs.edit().putString(event, today).apply();
        Analytics.logEvent("daily", event);
    }
}
