/*
 * Takes the result of one Pangle rewarded load for a PangleRewardedAdapter. A loaded ad is stored
 * in rewardedAd and reported with the tags PG and V and the adapter's placementId. An error runs
 * on the main thread as an AdErrorTask of kind 7.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

/** Hears the Pangle load of the ad of a PangleRewardedAdapter: keeps the loaded ad, or reports the error on the main thread. */
public final class PangleRewardedListener implements PAGRewardedAdLoadListener {
    public final PangleRewardedAdapter adapter;
    public final Context context;
    public final Activity activity;

    public PangleRewardedListener(PangleRewardedAdapter adapter, Context context, Activity activity) {
        this.adapter = adapter;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        // The ad is stored before the report, so the adapter already holds it when its listener
        // runs.
        adapter.rewardedAd = ad;
        LockServiceController.logMessage("PangleVideo:onAdLoaded");
        AdErrorReporter listener = adapter.listener;
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("PG", "V", adapter.placementId));
        }
    }

    @Override
    public void onError(int code, String message) {
        // runOnUiThread runs the task at once on the main thread, and otherwise posts it there.
        activity.runOnUiThread(new AdErrorTask(adapter, context, code, message, (byte) 7));
    }
}
