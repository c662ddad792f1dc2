/*
 * Receives the result of one Pangle banner load for a PangleBannerAd. On success it stores the
 * banner on the adapter and tells the adapter's listener, tagged PG and B. On error it runs an
 * AdErrorTask of kind 2 on the activity's main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

/** Hears the Pangle load of the ad of a PangleBannerAd: keeps the loaded ad, or reports the error on the main thread. */
public final class PangleBannerListener implements PAGBannerAdLoadListener {
    public final PangleBannerAd adapter;
    public final Context context;
    public final Activity activity;

    public PangleBannerListener(PangleBannerAd adapter, Activity activity, Context context) {
        this.adapter = adapter;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        // The ad is stored first, so the adapter already holds it when its listener hears of the
        // load.
        adapter.bannerAd = ad;
        LockServiceController.logMessage("PangleBanner:onAdLoaded");
        AdErrorReporter listener = adapter.listener;
        // The listener is null after onDestroy, so a late load is then kept but not reported.
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("PG", "B", adapter.adUnitId));
        }
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(new AdErrorTask(adapter, context, code, message, (byte) 2));
    }
}
