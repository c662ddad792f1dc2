/*
 * Adapts a Pangle rewarded video ad to the app's ad interface. loadAd reads the app id, icon and
 * placement id from the request's server parameters. It reports an AdError2 to the error reporter
 * when they are missing or reading them throws, and otherwise starts PangleInitializer with a
 * MultiAdHolder callback. rewardedAd is not assigned in this class outside onDestroy, and isReady
 * and show depend on it being non-null. onDestroy detaches both ad listeners and drops the ad and
 * the reporter, so show afterwards returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

public final class PangleRewardedAdapter extends AdapterBase {
    public AdErrorReporter listener;
    public String appId;
    public int appIcon;
    public String placementId;
    public TypedHolder serverParams;
    public PAGRewardedAd rewardedAd;

    public PangleRewardedAdapter(byte type) {
        super(type);
    }

    @Override
    public final String getTag() {
        // The tag ends with whatever BaseHolder.takeLastFive returns for the placement id, after
        // PangleVideo@.
        return "PangleVideo@".concat(BaseHolder.takeLastFive(placementId));
    }

    @Override
    public final void onDestroy(Activity activity) {
        // Both callbacks are cleared before the reference is dropped, so the ad no longer calls
        // back into this adapter.
        PAGRewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setAdInteractionCallback(null);
        }
        PAGRewardedAd rewardedAd2 = this.rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.setAdInteractionListener(null);
        }
        this.rewardedAd = null;
        this.listener = null;
    }

    @Override
    public final void loadAd(Activity activity, AdRequestConfig adRequestConfig, AdErrorReporter adErrorReporter) {
        // activity must be non-null; getClass throws NullPointerException otherwise.
        activity.getClass();
        Context applicationContext = activity.getApplicationContext();
        LogFormat.log("PangleVideo:load");
        // A missing application context or request config, or a null reporter, falls through to
        // the checks at the end of the method.
        if (applicationContext != null && adRequestConfig != null) {
            TypedHolder params = adRequestConfig.listener;
            if (adErrorReporter != null) {
                this.listener = adErrorReporter;
                try {
                    // serverParams is stored before the bundle is read, so it holds the new params
                    // even if parsing then fails.
                    this.serverParams = params;
                    // The holder's second element must be a non-null Bundle; a wrong type or null
                    // throws into the catch below and is reported as a load exception.
                    BaseBundle bundle = (Bundle) params.second;
                    bundle.getClass();
                    // A missing app_id gives the empty string, which the check below turns into a
                    // failure; a missing app_icon keeps the previous value.
                    String string = bundle.getString("app_id", "");
                    string.getClass();
                    this.appId = string;
                    this.appIcon = bundle.getInt("app_icon", this.appIcon);
                    if (TextUtils.isEmpty(this.appId)) {
                        AdError2 adError2 = new AdError2("PangleVideo:appId is empty", (byte) 0);
                        adErrorReporter.onAdFailed(applicationContext, adError2);
                        LockServiceController.getAlternateInstance().getClass();
                        LockServiceController.logMessage("PangleVideo:appId is empty");
                        return;
                    }
                    TypedHolder serverParams = this.serverParams;
                    if (serverParams == null) {
                        AppUtils3.throwLateinitError("adConfig");
                        throw null;
                    }
                    // The holder's first element is used as the placement id and must be a
                    // non-null String.
                    String string2 = (String) serverParams.first;
                    string2.getClass();
                    this.placementId = string2;
                    String tag = PangleInitializer.TAG;
                    String str2 = this.appId;
                    int i = this.appIcon;
                    // Loading continues in the MultiAdHolder callback, which gets the activity,
                    // the reporter and the context; this method returns right away.
                    PangleInitializer.initialize(activity, str2, i, new MultiAdHolder(this, activity, adErrorReporter, applicationContext, (byte) 5));
                    return;
                } catch (Throwable th) {
                    LockServiceController.getAlternateInstance().getClass();
                    LockServiceController.logException(th);
                    AdError2 adError22 = new AdError2(LogFormat.appendThrowable(th, new StringBuilder("PangleVideo:loadAd exception "), '}'), (byte) 0);
                    adErrorReporter.onAdFailed(applicationContext, adError22);
                    return;
                }
            }
        }
        // With a reporter, bad parameters are reported as a failure; with no reporter, only a log
        // line is written.
        if (adErrorReporter != null) {
            AdError2 adError2 = new AdError2("PangleVideo:Please check params is right.", (byte) 0);
            adErrorReporter.onAdFailed(applicationContext, adError2);
            return;
        }
        Logger3.log("PangleVideo:Please check MediationListener is right.");
    }

    @Override
    public final boolean isReady() {
        return this.rewardedAd != null;
    }

    @Override
    public final boolean show(ThemeDetailActivity activity) {
        try {
            // true means show was called on a held ad. A throw is logged, reported to the listener
            // if one is set, and leads to false.
            if (isReady()) {
                PAGRewardedAd pAGRewardedAd = this.rewardedAd;
                if (pAGRewardedAd != null) {
                    pAGRewardedAd.show(activity);
                }
                return true;
            }
        } catch (Throwable th) {
            LockServiceController controller = LockServiceController.getAlternateInstance();
            activity.getApplicationContext();
            controller.getClass();
            LockServiceController.logException(th);
            AdErrorReporter adErrorReporter = this.listener;
            if (adErrorReporter != null) {
                adErrorReporter.onAdFailed(activity.getApplicationContext(), new AdError2(LogFormat.appendThrowable(th, new StringBuilder("PangleVideo:show exception "), '}'), (byte) 0));
            }
        }
        return false;
    }
}
