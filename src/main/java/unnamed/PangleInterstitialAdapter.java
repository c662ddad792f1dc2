/*
 * Loads and shows Pangle interstitial ads for the app's mediation layer. loadAd checks its inputs
 * and keeps the error reporter. It reads the app id and icon from the Bundle half of the request's
 * config and the ad unit id from its String half. It then starts Pangle initialization with a
 * MultiAdHolder carrying the activity and reporter. The adapter counts as ready whenever
 * interstitialAd is set, and show reports through the holder whether an ad was shown. onDestroy
 * detaches the ad's callbacks and drops both the ad and the reporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

public final class PangleInterstitialAdapter extends FullScreenAdAdapter {

    public String adUnitId;
    public String appId;
    public PAGInterstitialAd interstitialAd;
    public AdErrorReporter listener;
    public TypedHolder adConfig;
    /**
     * Kept across loads; it is the fallback when the Bundle has no app_icon entry.
     */
    public int appIcon;

    @Override
    public final void onDestroy(Activity activity) {
        // Callbacks are detached before the reference is dropped, so the ad object no longer calls
        // back into this adapter.
        PAGInterstitialAd pAGInterstitialAd = this.interstitialAd;
        if (pAGInterstitialAd != null) {
            pAGInterstitialAd.setAdInteractionCallback(null);
        }
        PAGInterstitialAd pAGInterstitialAd2 = this.interstitialAd;
        if (pAGInterstitialAd2 != null) {
            pAGInterstitialAd2.setAdInteractionListener(null);
        }
        this.interstitialAd = null;
        this.listener = null;
    }

    @Override
    public final String getTag() {
        return "PangleInterstitial@".concat(BaseHolder.takeLastFive(this.adUnitId));
    }

    @Override
    public final void loadAd(Activity activity, AdRequestConfig adRequestConfig, AdErrorReporter adErrorReporter) {
        // Throws NullPointerException at once when activity is null.
        activity.getClass();
        Context applicationContext = activity.getApplicationContext();
        LogFormat.log("PangleInterstitial:load");
        // With no context or config the load fails at once; the failure goes to the reporter if
        // there is one, otherwise it is only logged.
        if (applicationContext == null || adRequestConfig == null) {
            if (adErrorReporter != null) {
                adErrorReporter.onAdFailed(applicationContext, new AdError2("PangleInterstitial:Please check params is right.", (byte) 0));
                return;
            } else {
                Logger3.log("PangleInterstitial:Please check MediationListener is right.");
                return;
            }
        }
        TypedHolder typedHolder = adRequestConfig.listener;
        // Without a reporter nothing is stored and the load just stops.
        if (adErrorReporter == null) {
            Logger3.log("PangleInterstitial:Please check MediationListener is right.");
            return;
        }
        this.listener = adErrorReporter;
        try {
            this.adConfig = typedHolder;
            Object obj = typedHolder.second;
            ((Bundle) obj).getClass();
            // A missing app_id becomes the empty string, which the check below turns into a
            // reported failure.
            String string = ((Bundle) obj).getString("app_id", "");
            string.getClass();
            this.appId = string;
            this.appIcon = ((Bundle) obj).getInt("app_icon", this.appIcon);
            if (TextUtils.isEmpty(this.appId)) {
                adErrorReporter.onAdFailed(applicationContext, new AdError2("PangleInterstitial:appId is empty", (byte) 0));
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("PangleInterstitial:appId is empty");
                return;
            }
            TypedHolder typedHolder2 = this.adConfig;
            // adConfig was assigned just above, so this branch is not reached in the flow shown.
            if (typedHolder2 == null) {
                AppUtils3.throwLateinitError("adConfig");
                throw null;
            }
            Object obj2 = typedHolder2.first;
            ((String) obj2).getClass();
            this.adUnitId = (String) obj2;
            // Initialization continues through the MultiAdHolder, which receives the activity,
            // reporter and application context.
            PangleInitializer.initialize(activity, this.appId, this.appIcon, new MultiAdHolder(this, activity, adErrorReporter, applicationContext, (byte) 1));
        } catch (Throwable e) {
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logException(e);
            adErrorReporter.onAdFailed(applicationContext, new AdError2(LogFormat.appendThrowable(e, new StringBuilder("PangleInterstitial:loadAd exception "), '}'), (byte) 0));
        }
    }

    @Override
    public final boolean isReady() {
        return this.interstitialAd != null;
    }

    @Override
    public final void show(Activity activity, MultiTypeHolder multiTypeHolder) {
        activity.getClass();
        try {
            // adFinished gets true once show has been called on a loaded ad and false when none is
            // ready.
            if (isReady()) {
                PAGInterstitialAd pAGInterstitialAd = this.interstitialAd;
                if (pAGInterstitialAd != null) {
                    pAGInterstitialAd.show(activity);
                }
                multiTypeHolder.adFinished(true);
            } else {
                multiTypeHolder.adFinished(false);
            }
        } catch (Throwable e) {
            multiTypeHolder.adFinished(false);
            LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
            activity.getApplicationContext();
            alternateInstance.getClass();
            LockServiceController.logException(e);
        }
    }
}
