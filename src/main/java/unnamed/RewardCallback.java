package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Hears the AdMob load of an AdmobVideoAd: keeps the loaded rewarded ad with its full-screen
 * callback and reports it loaded, or reports why it did not load. It also carries the
 * rewarded-video session (RewardAdManager.callback) of the screen that asked for the ad.
 */
public final class RewardCallback extends RewardedAdLoadCallback {
    public final AdmobVideoAd holder;
    public final Activity activity;
    public final FullScreenAdCallback fullScreenCallback;
    public final Context context;
    /** The rewarded-video session of the theme screen that asked for this ad. */
    public final RewardAdState state = new RewardAdState();
    public final Activity host;
    public SessionListener listener;

    /** Hears that the video of the session came on screen. */
    public interface SessionListener {
        void onShown();
    }

    public RewardCallback(AdmobVideoAd holder, Activity activity, FullScreenAdCallback fullScreenCallback, Context context) {
        this.holder = holder;
        this.activity = activity;
        this.fullScreenCallback = fullScreenCallback;
        this.context = context;
        this.host = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        synchronized (holder) {
            holder.rewardedAd = rewardedAd;
            rewardedAd.d(fullScreenCallback);
        }
        LockServiceController.logMessage("AdmobVideo:onAdLoaded");
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("A", "RV", holder.adUnitId));
        }
    }

    /** A mediated network granted the reward of the ad: the listener hands it out. */
    public void onRewardGranted(RewardInfo reward) {
        LockServiceController.logMessage("AdmobVideo:onRewardGranted " + reward.type);
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onRewarded(context);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (holder) {
            holder.rewardedAd = null;
        }
        String message = "AdmobVideo:onAdFailedToLoad:" + error.a + " -> " + error.b;
        LockServiceController.logMessage(message);
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onAdFailed(context, new AdError2(message, (byte) 0));
        }
    }
}
