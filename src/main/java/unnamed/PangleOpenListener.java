/*
 * Takes the result of one Pangle app-open load for a PangleOpenAd. The ad goes into openAd, which
 * makes the adapter's isReady true, and the listener, when still set, is told with the tags PG and
 * O. Errors go to the main thread as an AdErrorTask of kind 6.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

/** Hears the Pangle load of the ad of a PangleOpenAd: keeps the loaded ad, or reports the error on the main thread. */
public final class PangleOpenListener implements PAGAppOpenAdLoadListener {
    public final PangleOpenAd adapter;
    public final Context context;
    public final Activity activity;

    public PangleOpenListener(PangleOpenAd adapter, Context context, Activity activity) {
        this.adapter = adapter;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGAppOpenAd ad) {
        adapter.openAd = ad;
        LockServiceController.logMessage("PangleOpenAd:onAdLoaded");
        AdErrorReporter listener = adapter.listener;
        // After onDestroy the listener is null, so a late load is stored but not reported.
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("PG", "O", adapter.adUnitId));
        }
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new AdErrorTask(adapter, context, code, message, (byte) 6));
    }
}
