/*
 * Receives the result of one Pangle interstitial load for a PangleInterstitialAdapter. On success
 * it stores the ad on the adapter and then tells the adapter's listener, tagged PG and I. On
 * failure it runs an AdErrorTask of kind 3 on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

/** Hears the Pangle load of the ad of a PangleInterstitialAdapter: keeps the loaded ad, or reports the error on the main thread. */
public final class PangleInterstitialListener implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialAdapter adapter;
    public final Context context;
    public final Activity activity;

    public PangleInterstitialListener(PangleInterstitialAdapter adapter, Context context, Activity activity) {
        this.adapter = adapter;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        // The ad is set before the listener call, so the listener sees the adapter already holding
        // it.
        adapter.interstitialAd = ad;
        LockServiceController.logMessage("PangleInterstitial:onAdLoaded");
        AdErrorReporter listener = adapter.listener;
        // When the adapter has no listener, the ad is kept without any report.
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("PG", "I", adapter.adUnitId));
        }
    }

    @Override
    public void onError(int code, String message) {
        // runOnUiThread runs the task at once when already on the main thread, and otherwise posts
        // it there with the code and message.
        activity.runOnUiThread(new AdErrorTask(adapter, context, code, message, (byte) 3));
    }
}
