/*
 * Loads and shows a rewarded video ad through RewardedAd for an activity, and reports failures to
 * a listener. loadAd checks its arguments, stores the listener, and reads the child-directed,
 * common_config and skip_init options from the request's bundle. It then starts AdMob
 * initialization with a callback built from this adapter and the activity. isReady and show act
 * only while rewardedAd is non-null, and onDestroy clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Rewarded video ad adapter backed by {@link RewardedAd}.
 */
public final class RewardedVideoAdapter extends AdapterBase {
    public AdErrorReporter listener;
    public TypedHolder adConfig;
    public RewardedAd rewardedAd;
    public String adUnitId;
    public String commonConfig;
    public boolean skipInit;
    public boolean adShown;
    public boolean forChild;

    @Override
    public void onDestroy(Activity activity) {
        try {
            // The reference is cleared even if it was already null, so isReady returns false
            // afterwards. Any error is logged rather than thrown.
            if (rewardedAd != null) {
                rewardedAd.d(null);
            }
            rewardedAd = null;
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logMessage("AdManagerVideo:destroy");
        } catch (Throwable e) {
            LogFormat.logError(e);
        }
    }

    @Override
    public String getTag() {
        return "AdManagerVideo@".concat(BaseHolder.takeLastFive(adUnitId));
    }

    @Override
    public void loadAd(Activity activity, AdRequestConfig requestConfig, AdErrorReporter listener) {
        LogFormat.log("AdManagerVideo:load");
        // Any null argument stops the load. With a listener, the failure goes to onAdFailed;
        // without one, it goes to Logger3.illegalState.
        if (activity == null || requestConfig == null || listener == null) {
            if (listener != null) {
                AdError2 adError = new AdError2("AdManagerVideo:Please check params is right.", (byte) 0);
                listener.onAdFailed(activity, adError);
            } else {
                Logger3.illegalState("AdManagerVideo:Please check MediationListener is right.");
            }
            return;
        }
        this.listener = listener;
        this.adConfig = requestConfig.listener;
        Bundle adConfigBundle = (Bundle) adConfig.second;
        // Without a bundle, forChild, commonConfig and skipInit keep their values from an earlier
        // load, or false and null on first use.
        if (adConfigBundle != null) {
            this.forChild = adConfigBundle.getBoolean("ad_for_child");
            this.commonConfig = ((Bundle) adConfig.second).getString("common_config", "");
            this.skipInit = ((Bundle) adConfig.second).getBoolean("skip_init");

        }
        // The child-directed setting is applied before initialize is called.
        if (forChild) {
            AdMobInitializer.applyChildDirected();
        }
        AdMobInitializer.initialize(activity, skipInit, new AdManagerInitCallback((byte) 5, listener, this, activity));

    }
    @Override
    public synchronized boolean isReady() {
        return rewardedAd != null;
    }

    @Override
    public synchronized boolean show(ThemeDetailActivity activity) {
        // Returns false when no ad is loaded or when showing throws. Otherwise it passes the ad to
        // g with a RewardEarnedListener on the application context and returns true.
        // DeviceUtil.onAdShow runs only while adShown is false.
        try {
            if (rewardedAd != null) {
                if (!adShown) {
                    DeviceUtil.getInstance().onAdShow(activity);
                }
                Context appContext = activity.getApplicationContext();
                if (rewardedAd != null) {
                    rewardedAd.g(activity, new RewardEarnedListener(appContext, this));
                    return true;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public RewardedVideoAdapter(byte variant) {
        super(variant);
    }
}
