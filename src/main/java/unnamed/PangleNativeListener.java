/*
 * One listener class serves two callers, chosen by kind, so adapter is an Object that each
 * callback casts according to kind. A native banner load only logs and reports. A native card load
 * first stores the PAGNativeAd in card.nativeAd. Both report tagged PG, with NB or NC. An error
 * message is built and logged at once, and only its delivery moves to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

/**
 * Hears the Pangle load of a native ad: kind 0 for a native banner (AdapterBannerAd), kind 1 for
 * a native card (PangleNativeCard). A loaded card keeps its ad; the result goes to the ad's
 * listener, an error on the main thread.
 */
public final class PangleNativeListener implements PAGNativeAdLoadListener {
    public final Object adapter;
    public final Context context;
    public final Activity activity;
    public final byte kind;

    public PangleNativeListener(Object adapter, Context context, Activity activity, byte kind) {
        this.adapter = adapter;
        this.context = context;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        // Any kind other than 0 takes the card path, so the adapter must then be a
        // PangleNativeCard or the cast throws.
        if (kind == 0) {
            AdapterBannerAd banner = (AdapterBannerAd) adapter;
            LockServiceController.logMessage(banner.tag + ":onAdLoaded");
            if (banner.listener != null) {
                banner.listener.onAdLoaded(context, null, new AdClickEvent("PG", "NB", banner.adUnitId));
            }
            return;
        }
        PangleNativeCard card = (PangleNativeCard) adapter;
        card.nativeAd = ad;
        LockServiceController.logMessage(card.tag + ":onAdLoaded");
        if (card.listener != null) {
            card.listener.onAdLoaded(context, null, new AdClickEvent("PG", "NC", card.slotId));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The listener and tag are picked with the same kind test as in onAdLoaded. The text is
        // logged even when no listener is left to hear it.
        AdErrorReporter listener = kind == 0 ? ((AdapterBannerAd) adapter).listener : ((PangleNativeCard) adapter).listener;
        String tag = kind == 0 ? ((AdapterBannerAd) adapter).tag : ((PangleNativeCard) adapter).tag;
        String text = tag + ":onError errorCode:" + code + " " + message;
        LockServiceController.logMessage(text);
        if (listener != null) {
            // The lambda closes over the listener read above, so it reports to that listener even
            // if the adapter's field changes before the task runs.
            activity.runOnUiThread(() -> listener.onAdFailed(context, new AdError2(text, (byte) 0)));
        }
    }
}
