package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Which ad events of the placements are sent to analytics: each mode is -1 until load() reads it
 * from the remote config; 1 sends the event, 0 does not. Clicks are sent unless switched off,
 * the other events only when switched on.
 */
public final class AdEventConfig {
    private static AdEventConfig instance;

    public int clickMode = -1;
    public int failedMode = -1;
    public int impressionMode = -1;
    public int loadedMode = -1;
    public int requestMode = -1;

    public static synchronized AdEventConfig getInstance() {
        if (instance == null) {
            instance = new AdEventConfig();
        }
        return instance;
    }

    public synchronized void load() {
        clickMode = RemoteConfigHelper.getIntConfig(null, null, "ad_event_click", 1);
        failedMode = RemoteConfigHelper.getIntConfig(null, null, "ad_event_failed", 0);
        impressionMode = RemoteConfigHelper.getIntConfig(null, null, "ad_event_impression", 0);
        loadedMode = RemoteConfigHelper.getIntConfig(null, null, "ad_event_loaded", 0);
        requestMode = RemoteConfigHelper.getIntConfig(null, null, "ad_event_request", 0);
    }

    /** Sends the event of the placement, as reportFailure does for failures. */
    public static void report(Context context, String placement, String event) {
        if (TextUtils.isEmpty(placement) || TextUtils.isEmpty(event)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_event", event);
        bundle.putString(event, placement);
        Analytics.logEvent(context, "ad_android", bundle, true);
    }
}
