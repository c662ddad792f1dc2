/*
 * Adapts a rewarded video ad to the shared ad-adapter contract. loadAd checks its inputs, keeps
 * the listener and request params, and reads the child-directed, common-config and skip-init flags
 * from the params bundle. It then starts initialization with a callback that receives the
 * listener, this adapter and the activity. isReady and show both lock on the adapter and depend on
 * rewardedAd having been set; onDestroy clears the ad and logs, swallowing any error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdmobVideoAd extends AdapterBase {
    /**
     * Null until an ad is held; isReady and show read it under the adapter's lock.
     */
    public RewardedAd rewardedAd;

    public String config;

    public boolean childDirected;

    public boolean initialized;

    public boolean skipInit;

    public String adUnitId;

    public boolean requestFlag;

    public TypedHolder params;

    public AdErrorReporter listener;

    public AdmobVideoAd(byte variant) {
        super(variant);
    }

    @Override
    public final void onDestroy(Activity activity) {
        try {
            RewardedAd rewardedAd = this.rewardedAd;
            if (rewardedAd != null) {
                // Null is passed to the ad before the reference is dropped, so later isReady calls
                // report false.
                rewardedAd.d(null);
                this.rewardedAd = null;
            }
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logMessage("AdmobVideo:destroy");
        } catch (Throwable e) {
            LogFormat.logError(e);
        }
    }

    @Override
    public final String getTag() {
        // The tag joins a fixed prefix with the result of BaseHolder.takeLastFive applied to the
        // ad unit id.
        return "AdmobVideo@".concat(BaseHolder.takeLastFive(adUnitId));
    }

    @Override
    public final void loadAd(Activity activity, AdRequestConfig config, AdErrorReporter listener) {
        LogFormat.log("AdmobVideo:load");
        // A missing activity or config ends the call early; a present listener gets a failure,
        // otherwise only a log line is written.
        if (activity == null || config == null) {
            if (listener != null) {
                AdError2 error = new AdError2("AdmobVideo:Please check params is right.", (byte) 0);
                listener.onAdFailed(activity, error);
            } else {
                Logger3.log("AdmobVideo:Please check MediationListener is right.");
            }
            return;
        }

        TypedHolder params = config.listener;
        if (listener != null) {
            this.listener = listener;
            this.params = params;
            Bundle second = (Bundle) params.second;
            // When the bundle is absent, the three flags keep whatever values an earlier load left
            // in them.
            if (second != null) {
                childDirected = second.getBoolean("ad_for_child");
                this.config = ((Bundle) this.params.second).getString("common_config", "");
                skipInit = ((Bundle) this.params.second).getBoolean("skip_init");
            }

            // Applied before initialize is called, so the child-directed setting is already in
            // place for the initialization that follows.
            if (childDirected) {
                AdMobInitializer.applyChildDirected();
            }

            Object s = this.params.first;
            String initTag = AdMobInitializer.TAG;
            AdMobInitializer.initialize(activity, skipInit, new InitCallbackDispatcher((byte) 5, listener, this, activity));

        } else {
            Logger3.log("AdmobVideo:Please check MediationListener is right.");
        }
    }

    @Override
    public final boolean isReady() {
        boolean flag;
        synchronized (this) {
            flag = rewardedAd != null;
        }
        return flag;
    }

    @Override
    public final boolean show(ThemeDetailActivity activity) {
        synchronized (this) {
            try {
                if (rewardedAd == null) {
                    return false;
                } else {
                    // DeviceUtil is attached to the activity only while the initialized flag is
                    // false.
                    if (!initialized) {
                        DeviceUtil.getInstance().attach(activity);
                    }
                    Context applicationContext = activity.getApplicationContext();
                    RewardedAd rewardedAd = this.rewardedAd;
                    FragmentHelperImpl fragmentHelperImpl = new FragmentHelperImpl(this, applicationContext, (byte) 3);
                    rewardedAd.g(activity, fragmentHelperImpl);
                    return true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return false;
            }
        }
    }
}
