package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad network's adapter for one format: loads an ad for a request entry and tells the
 * listener; the report hooks note in the ad log what happened to the ad (nothing leaves the app).
 */
public abstract class AdAdapter {
    public abstract void loadAd(Activity activity, AdRequestConfig config, AdErrorReporter listener);

    public abstract void onDestroy(Activity activity);

    public abstract String getTag();

    public void reportLoaded(Context context) {
        DebugLog.log("AdLog", getTag() + " loaded");
    }

    public void reportFailure(Context context, String message) {
        DebugLog.log("AdLog", getTag() + " failed: " + message);
    }

    public void reportImpression(Context context) {
        DebugLog.log("AdLog", getTag() + " impression");
    }

    public void reportClick(Context context) {
        DebugLog.log("AdLog", getTag() + " click");
    }
}
