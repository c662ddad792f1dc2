/*
 * Receives the outcome of one rewarded-ad load for a RewardedVideoAdapter. On success it stores
 * the ad on the adapter under the adapter's lock, attaches the full-screen callback, logs, and
 * reports a load event to the adapter's listener. On failure it clears the stored ad, logs the
 * error and reports it. The listener is read from the adapter when the callback fires, not when
 * the load began.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Hears the Ad Manager load of a RewardedVideoAdapter: keeps the loaded rewarded ad with its
 * full-screen callback and reports it loaded, or reports why it did not load.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedVideoAdapter adapter;
    public final FullScreenAdCallback fullScreenCallback;
    public final Context context;

    public RewardedLoadCallback(RewardedVideoAdapter adapter, FullScreenAdCallback fullScreenCallback, Context context) {
        this.adapter = adapter;
        this.fullScreenCallback = fullScreenCallback;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        // Holding the adapter's lock means code that reads rewardedAd under the same lock sees the
        // ad only once its full-screen callback is attached.
        synchronized (adapter) {
            adapter.rewardedAd = rewardedAd;
            rewardedAd.d(fullScreenCallback);
        }
        LockServiceController.logMessage("AdManagerVideo:onAdLoaded");
        AdErrorReporter listener = adapter.listener;
        if (listener != null) {
            // With no listener the load is only logged.
            listener.onAdLoaded(context, null, new AdClickEvent("AM", "RV", adapter.adUnitId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (adapter) {
            // Clearing the ad means a failed reload leaves no earlier ad behind to be shown.
            adapter.rewardedAd = null;
        }
        String message = "AdManagerVideo:onAdFailedToLoad:" + error.a + " -> " + error.b;
        LockServiceController.logMessage(message);
        AdErrorReporter listener = adapter.listener;
        if (listener != null) {
            listener.onAdFailed(context, new AdError2(message, (byte) 0));
        }
    }
}
