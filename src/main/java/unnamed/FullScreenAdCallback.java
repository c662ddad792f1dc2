/*
 * Receives full-screen ad lifecycle callbacks and routes each one by the kind byte to one of four
 * ad variants: Ad Manager open ad, Ad Manager rewarded video, AdMob open ad and AdMob rewarded
 * video. The constructor used fixes how target and source are typed, and every callback casts them
 * back according to kind. Click, dismissal and show callbacks reach the ad's AdErrorReporter,
 * while impressions are only logged. Open-ad kinds report show success or failure to a
 * MultiTypeHolder through adFinished while holding the wrapper's adCallbackLock. Dismissal and
 * failure also resume the app through DeviceUtil and release or destroy the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: Ad Manager open ad, 1: Ad Manager rewarded video, 2: AdMob open ad, 3: AdMob rewarded video
    public final byte kind;
    /**
     * For kinds 0 and 2 this is the ad wrapper or holder; for kinds 1 and 3 it is the Context
     * passed on to listeners and to resumeAfterAd.
     */
    public final Object target;
    /**
     * For kinds 0 and 2 this is the MultiTypeHolder told the show outcome; for kind 1 it is the
     * RewardedVideoAdapter and for kind 3 the AdmobVideoAd.
     */
    public final Object source;
    /**
     * May be null; only the AdMob open-ad branches check for that.
     */
    public final Activity activity;

    /**
     * Meant for the open-ad kinds 0 and 2. Any kind other than 0, 1 or 2 falls into the default
     * branches, which cast target to Context and source to AdmobVideoAd, so a wrong kind fails
     * with a ClassCastException on the first callback.
     */
    public FullScreenAdCallback(Object interstitialAd, Activity activity, MultiTypeHolder holder, byte kind) {
        super();
        this.kind = kind;
        this.target = interstitialAd;
        this.activity = activity;
        this.source = holder;
    }

    /**
     * Fixes kind 1, so source is always the adapter that the Ad Manager video branches cast it to.
     */
    public FullScreenAdCallback(Context context, RewardedVideoAdapter adapter, Activity activity) {
        super();
        this.kind = 1;
        this.target = context;
        this.source = adapter;
        this.activity = activity;
    }

    /**
     * Kind 3 is handled by the default branch of every switch.
     */
    public FullScreenAdCallback(AdmobVideoAd ad, Context context, Activity activity) {
        super();
        this.kind = 3;
        this.source = ad;
        this.target = context;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        // Forwards the click to the ad's listener with an AdClickEvent whose tags follow the kind:
        // "AM" or "A" for Ad Manager or AdMob, "O" or "RV" for open ad or rewarded video, plus the
        // ad unit id.
        byte kind = this.kind;
        Object target = this.target;
        Activity activity = this.activity;
        Object source = this.source;
        switch (kind) {
            case 0: {
                AdManagerOpenAdWrapper wrapper = (AdManagerOpenAdWrapper) target;
                AdErrorReporter listener = wrapper.listener;
                if (listener == null) {
                    // Ad Manager kinds require a listener. The following throw null only runs if
                    // the helper returns, and it then raises a NullPointerException.
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                listener.onAdClicked(activity, new AdClickEvent("AM", "O", wrapper.adUnitId));
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdManagerOpenAd:onAdClicked");
                break;
            }
            case 1: {
                Context context = (Context) target;
                RewardedVideoAdapter adapter = (RewardedVideoAdapter) source;
                AdErrorReporter listener2 = adapter.listener;
                if (listener2 == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                listener2.onAdClicked(context, new AdClickEvent("AM", "RV", adapter.adUnitId));
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdManagerVideo:onAdClicked");
                break;
            }
            case 2: {
                AppOpenAdHolder holder = (AppOpenAdHolder) target;
                AdErrorReporter listener4 = holder.listener;
                // AdMob kinds treat the listener as optional and skip the event when it is null.
                if (listener4 != null) {
                    listener4.onAdClicked(activity, new AdClickEvent("A", "O", holder.adUnitId));
                }
                LogFormat.log("AdmobOpenAd:onAdClicked");
                break;
            }
            default: {
                Context context2 = (Context) target;
                AdmobVideoAd videoAd = (AdmobVideoAd) source;
                AdErrorReporter listener3 = videoAd.listener;
                if (listener3 != null) {
                    listener3.onAdClicked(context2, new AdClickEvent("A", "RV", videoAd.adUnitId));
                }
                LogFormat.log("AdmobVideo:onAdClicked");
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // On dismissal the app is resumed unless the ad's own flag says otherwise, then the
        // listener is told the ad closed and the ad is released so it cannot be dismissed twice.
        byte kind = this.kind;
        Object target = this.target;
        Activity activity = this.activity;
        Object source = this.source;
        switch (kind) {
            case 0: {
                AdManagerOpenAdWrapper wrapper = (AdManagerOpenAdWrapper) target;
                // A timed-out open ad has already given up waiting, so the app is not resumed
                // again here.
                if (!wrapper.isTimeOut) {
                    DeviceUtil.getInstance().resumeAfterAd(activity);
                }
                LogFormat.log("onAdDismissedFullScreenContent");
                AdErrorReporter listener = wrapper.listener;
                if (listener == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                listener.onAdClosed();
                // Calls c(null) on the loaded ad and drops the reference, so a second dismissal
                // finds nothing to release.
                AppOpenAd appOpenAd = wrapper.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.c(null);
                }
                wrapper.appOpenAd = null;
                break;
            }
            case 1: {
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdManagerVideo:onAdDismissedFullScreenContent");
                Context context = (Context) target;
                RewardedVideoAdapter adapter = (RewardedVideoAdapter) source;
                // Resume is skipped when adShown is set on the adapter.
                if (!adapter.adShown) {
                    DeviceUtil.getInstance().resumeAfterAd(context);
                }
                AdErrorReporter listener2 = adapter.listener;
                if (listener2 == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                listener2.onAdClosed();
                // Destroys the adapter with the stored activity, not with the context used for
                // resuming.
                adapter.onDestroy(activity);
                break;
            }
            case 2: {
                AppOpenAdHolder holder = (AppOpenAdHolder) target;
                // With no activity, the resume and the close notification are skipped, but the ad
                // below is still released.
                if (activity != null) {
                    if (!holder.isTimeOut) {
                        DeviceUtil.getInstance().resumeAfterAd(activity);
                    }
                    LogFormat.log("onAdDismissedFullScreenContent");
                    AdErrorReporter listener3 = holder.listener;
                    if (listener3 != null) {
                        listener3.onAdClosed();
                    }
                }
                AppOpenAd appOpenAd2 = holder.ad;
                if (appOpenAd2 != null) {
                    appOpenAd2.c(null);
                    holder.ad = null;
                    break;
                }
                break;
            }
            default: {
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdmobVideo:onAdDismissedFullScreenContent");
                Context context2 = (Context) target;
                AdmobVideoAd videoAd = (AdmobVideoAd) source;
                // Resume is skipped when initialized is set on the video ad.
                if (!videoAd.initialized) {
                    DeviceUtil.getInstance().resumeAfterAd(context2);
                }
                AdErrorReporter listener4 = videoAd.listener;
                if (listener4 != null) {
                    listener4.onAdClosed();
                }
                videoAd.onDestroy(activity);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Failure mirrors dismissal for video kinds. Open-ad kinds instead report
        // adFinished(false) while holding the wrapper's lock.
        switch (kind) {
            case 0:
                AdManagerOpenAdWrapper wrapper = (AdManagerOpenAdWrapper) target;
                Object lock = wrapper.adCallbackLock;
                Activity act = activity;
                MultiTypeHolder holder = (MultiTypeHolder) source;
                // Holding adCallbackLock serializes this with the show callback and with any other
                // code that locks the same object, so the holder gets one consistent outcome.
                synchronized (lock) {
                    if (!wrapper.isTimeOut) {
                        DeviceUtil.getInstance().resumeAfterAd(act);
                    }
                    LockServiceController.getAlternateInstance().getClass();
                    LockServiceController.logMessage("onAdFailedToShowFullScreenContent:" + error.b);
                    // Tells the holder the ad did not show.
                    holder.adFinished(false);
                    break;
                }
            case 1:
                LockServiceController.getAlternateInstance().getClass();
                Context context = (Context) target;
                RewardedVideoAdapter adapter = (RewardedVideoAdapter) source;
                // Logs both AdError fields a and b for the Ad Manager video failure.
                LockServiceController.logMessage("AdManagerVideo:onAdFailedToShowFullScreenContent:" + error.a + " -> " + error.b);
                if (!adapter.adShown) {
                    DeviceUtil.getInstance().resumeAfterAd(context);
                }
                AdErrorReporter listener = adapter.listener;
                if (listener == null) {
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                // Video failures close through the listener and destroy the ad just as a normal
                // dismissal does.
                listener.onAdClosed();
                adapter.onDestroy(activity);
                break;
            case 2:
                AppOpenAdHolder holder3 = (AppOpenAdHolder) target;
                synchronized (holder3.adCallbackLock) {
                    Activity act3 = this.activity;
                    // With a null activity nothing runs, so the holder is never told about this
                    // failure.
                    if (act3 != null) {
                        if (!((AppOpenAdHolder) this.target).isTimeOut) {
                            DeviceUtil.getInstance().resumeAfterAd(act3);
                        }
                        LockServiceController.getAlternateInstance().getClass();
                        LockServiceController.logMessage("onAdFailedToShowFullScreenContent:" + error.b);
                        ((MultiTypeHolder) this.source).adFinished(false);
                    }
                }
                break;
            default:
                Context context2 = (Context) target;
                AdmobVideoAd videoAd = (AdmobVideoAd) source;
                // Resume is skipped when initialized is set, matching the dismissal path.
                if (!videoAd.initialized) {
                    DeviceUtil.getInstance().resumeAfterAd(context2);
                }
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logMessage("AdmobVideo:onAdFailedToShowFullScreenContent:" + error.a + " -> " + error.b);
                AdErrorReporter listener2 = videoAd.listener;
                if (listener2 != null) {
                    listener2.onAdClosed();
                }
                videoAd.onDestroy(this.activity);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions are only logged. The listener's onAdImpression is called from
        // onAdShowedFullScreenContent instead.
        switch (kind) {
            case 0:
                LogFormat.log("AdManagerOpenAd:onAdImpression");
                break;
            case 1:
                LogFormat.log("AdManagerVideo:onAdImpression");
                break;
            case 2:
                LogFormat.log("AdmobOpenAd:onAdImpression");
                break;
            default:
                LogFormat.log("AdmobVideo:onAdImpression");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Open-ad kinds report success to the holder under the same lock used on failure, while
        // video kinds report an impression to their listener.
        switch (kind) {
            case 0:
                AdManagerOpenAdWrapper wrapper = (AdManagerOpenAdWrapper) target;
                Object lock = wrapper.adCallbackLock;
                MultiTypeHolder holder = (MultiTypeHolder) source;
                synchronized (lock) {
                    LockServiceController.getAlternateInstance().getClass();
                    LockServiceController.logMessage("AdManagerOpenAd onAdShowedFullScreenContent");
                    // Tells the holder the ad showed, the counterpart of adFinished(false) on
                    // failure.
                    holder.adFinished(true);
                    break;
                }
            case 1:
                LockServiceController.getAlternateInstance().getClass();
                Context context = (Context) target;
                RewardedVideoAdapter adapter = (RewardedVideoAdapter) source;
                LockServiceController.logMessage("AdManagerVideo:onAdShowedFullScreenContent");
                AdErrorReporter listener = adapter.listener;
                if (listener == null) {
                    // The Ad Manager video listener is required here as well, with the same
                    // lateinit check as the click and close paths.
                    AppUtils3.throwLateinitError("listener");
                    throw null;
                }
                // Passes the context stored as target, not the activity.
                listener.onAdImpression(context);
                break;
            case 2:
                AppOpenAdHolder holder3 = (AppOpenAdHolder) target;
                synchronized (holder3.adCallbackLock) {
                    // As on failure, a null activity means the holder is not told the ad showed.
                    if (this.activity != null) {
                        LockServiceController.getAlternateInstance().getClass();
                        LockServiceController.logMessage("AdmobOpenAd onAdShowedFullScreenContent");
                        ((MultiTypeHolder) this.source).adFinished(true);
                    }
                }
                break;
            default:
                LockServiceController.getAlternateInstance().getClass();
                Context context2 = (Context) target;
                LockServiceController.logMessage("AdmobVideo:onAdShowedFullScreenContent");
                AdErrorReporter listener3 = ((AdmobVideoAd) source).listener;
                // The AdMob video listener is optional, so a null listener drops the impression.
                if (listener3 != null) {
                    listener3.onAdImpression(context2);
                    break;
                }
                break;
        }
    }
}
