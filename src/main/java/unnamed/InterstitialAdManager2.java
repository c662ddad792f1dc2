/*
 * Manages one full-screen ad at a time. requestAd passes the gates in canRequestAd,
 * shouldRequestAd and isRequestIntervalPassed, then builds a RewardAdHolder over an ad request
 * list and starts loading it. hasValidAd and isAdReady judge readiness and age, and they clear
 * stale holders as they go. showAd debounces, repeats the gates, then shows the held adapter and
 * reports the outcome through the callback. adHolder, showCallback and the request times are the
 * shared state, and clearAd is where the holder is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class InterstitialAdManager2 {
    public RewardAdHolder adHolder;
    public ActionListener loadCallback;
    public AdCallback showCallback;
    public long lastShowTime;
    public long requestTime;
    public long loadTime;
    public boolean resetRequested;
    /** A timer of the shown ad; cancelled and dropped when the ad closes. */
    public CountDownTimer timer;

    /**
     * Destroys the held adapter with the given activity and unhooks the holder's listener and
     * activity before dropping it. The show callback is dropped even when no holder is held.
     */
    public final void clearAd(Activity activity) {
        if (adHolder != null) {
            if ((adHolder.ad) != null) {
                ((FullScreenAdAdapter)adHolder.ad).onDestroy(activity);
            }
            adHolder.listener = null;
            adHolder.activity = null;
            adHolder = null;
        }
        showCallback = null;
    }

    /** The shown ad closed: it is used up, so it and its show callback are dropped. */
    public void onClosed(Activity activity) {
        clearAd(activity);
    }

    /** Whether one of its ads is being shown, so that no other full-screen ad may show now. */
    public final boolean isAdBlocked(Activity activity) {
        // hasValidAd may clear an expired ad as a side effect, so this check can also free it.
        return showCallback != null && hasValidAd(activity);
    }

    public String getLogTag() {
        return StringUtils.decodeString("", "");
    }

    public ArrayList createAdRequestList(Activity activity) {
        return AppUtils2.buildAdRequestsWithAccount(activity, AdHelper2.getTestAdId(2, activity), new AdSlotName("I_Alive02"), new AdSlotOption("", (byte)12), new AdSlotOption("", (byte)12), new AdSlotOption("", (byte)12), new AdSlotId("", (byte)12), new DefaultProvider("", (byte)3) , new ModeCallback("", (byte)12), new AdSlotId("YOUR_AD_UNIT_ID", (byte)12));
    }

    public final boolean hasValidAd(Activity activity) {
        if (adHolder != null && (adHolder.ad) != null && ((FullScreenAdAdapter) (adHolder.ad)).isReady()) {
            // The limit is ad_full_expired_time, which defaults to 30 * 60 * 1000 = 1,800,000 ms,
            // or 30 minutes.
            int expiredTime = ConfigUtils.getConfigIntPositive(30 * 60 * 1000, activity, "ad_full_expired_time");
            // A loadTime of zero or less skips the age check. For example, an ad loaded 1,860,000
            // ms ago under the default limit gives 1,860,000 > 1,800,000, so the ad is cleared and
            // false is returned.
            if (loadTime <= 0 || System.currentTimeMillis() - loadTime <= expiredTime) {
                return true;
            }
            clearAd(activity);
        }

        return false;
    }

    public final boolean canRequestAd(Context context) {
        // Ads disabled in config, ad-free status or a subscription each block requests, and each
        // refusal logs a line tagged with getLogTag.
        if (ConfigUtils.isAdEnabled(context)) {
            if (AdInfoStore.getInstance(context).isAdFree()) {
                DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag()));
                return false;
            } else if (AppLockManager.getInstance(context).isSubscribed(context)) {
                DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag()));
                return false;
            } else if (!(this instanceof InterstitialAdManager && VaultPreferences.getInstance().isDisplayUnable(context) || MessageHelper.getInstance().isReady(context) && MessageHelper.getInstance().isAllowed(context))) {
                // Because && binds tighter than ||, the request goes on only in two cases: this is
                // an InterstitialAdManager whose vault preferences report display unable, or the
                // message helper is both ready and allowed.
                return false;
            }
            return true;
        }
        return false;
    }

    public final boolean isRequestIntervalPassed(Context context) {
        long lastRequestTime = AdInfoStore.getInstance(context).lastRequestTime;
        // a request time in the future means the clock was changed; start over
        if (lastRequestTime > System.currentTimeMillis()) {
            // With 0 saved, the check below finds the interval long passed, so a request is
            // allowed right away.
            AdInfoStore.getInstance(context).lastRequestTime = 0L;
            AdInfoStore.getInstance(context).save(context);
            lastRequestTime = 0;
        }

        // The interval defaults to 30 minutes. In debug mode it is replaced by a stored count of
        // seconds, 10 by default, so 10 gives 10,000 ms.
        int interval = ConfigUtils.getConfigInt(30 * 60 * 1000, context, "full_ad_request_interval");
        if (AppLockManager.getInstance(context).isDebugMode()) {
           interval = LockPrefs.getInstance().readInt(10, context, StringUtils.decodeString("", "")) * 1000;
        }

        // The comparison is strictly greater. With the default 1,800,000 ms and a last request
        // made 1,000,000 ms ago, 800,000 ms remain; that wait is logged and false is returned.
        if (System.currentTimeMillis() - lastRequestTime  > interval) {
            return true;
        } else {
            long time = interval - (System.currentTimeMillis() - lastRequestTime);
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag(), MediaUtils2.formatTime(lastRequestTime)) + StringUtils.decodeString("", "") + time + StringUtils.decodeString("", ""));
            return false;
        }
    }

    /**
     * Adds the is_enable_alive_splash_ad switch, true by default, to the general gates. showAd
     * calls this too, so the request interval also holds back showing.
     */
    public boolean shouldRequestAd(Context context) {
        if (!canRequestAd(context)) {
            return false;
        } else if (!ConfigUtils.getBooleanConfig(context, "is_enable_alive_splash_ad", true)) {
            return false;
        }
        return isRequestIntervalPassed(context);
    }

    public final void requestAd(Activity activity, ActionListener callback) {
        // Returns at once if a gate refuses or an ad is already held or loading. When isAdReady
        // returns false, any earlier holder is already gone, so the holder built below replaces
        // nothing.
        if (!shouldRequestAd(activity)) return;

        if (isAdReady(activity)) {
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag()));
            return;
        }

        // The InterstitialLoadListener below is given this manager and the activity, so the stored
        // callback is reachable from it.
        this.loadCallback = callback;
        AdRequestList requestList = new AdRequestList(new InterstitialLoadListener(this, activity));
        requestList.addAll(createAdRequestList(activity));
        RewardAdHolder adHolder = new RewardAdHolder((byte)0);
        adHolder.handler = new ActionHandler(adHolder, (byte)23);
        // The holder is stored before loading starts, so isAdReady counts a load in progress as
        // ready and later requests are skipped.
        this.adHolder = adHolder;

        adHolder.activity = activity;
        Context context = activity.getApplicationContext();
        adHolder.loading = true;
        BaseAdListener adListener = requestList.listener;
        // Loading starts only if the list's listener is an InterstitialLoadListener; otherwise an
        // error line is logged and no request is sent.
        if (adListener instanceof InterstitialLoadListener) {
            adHolder.loadIndex = 0;
            adHolder.listener = (InterstitialLoadListener) adListener;
            adHolder.requestList = requestList;
            // With low free memory, the load fails at once through the holder's failure path and
            // the first request is never sent.
            if (AudioSettingsHolder.getInstance().isLowMemory(context)) {
                adHolder.onLoadFailed(new AdError2("Free RAM Low, can't load ads.", (byte)0));
            } else {
                adHolder.loadRequest(adHolder.nextRequest());
            }
            // requestTime is set even after a low-memory failure, and isAdReady uses it to expire
            // requests that never produced an ad.
            requestTime = System.currentTimeMillis();
            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag(), MediaUtils2.formatTime(requestTime)));
            return;
        }

        Logger3.log("InterstitialAD:requestList.getADListener() type error, please check.");
    }

    public final boolean isAdReady(Activity activity) {
        // A pending reset clears the held ad once and is then consumed.
        if (this.resetRequested) {
            this.clearAd(activity);
            this.resetRequested = false;
            return false;
        } else if (!this.hasValidAd(activity)) {
            // Without a valid ad, a request older than ad_request_expired_time (30 minutes by
            // default) is cleared. A younger request, or any request while requestTime is 0, still
            // counts as ready if a holder exists.
            if (this.requestTime > 0L && System.currentTimeMillis() - this.requestTime > ConfigUtils.getConfigIntPositive(30 * 60 * 1000, activity, "ad_request_expired_time")) {
                this.clearAd(activity);
                return false;
            } else if (this.adHolder == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public final void showAd(Activity activity, AdCallback callback) {
        WeakReference weakReference = new WeakReference(activity);
        // ignore repeated show requests within two seconds
        if (System.currentTimeMillis() > this.lastShowTime && System.currentTimeMillis() - this.lastShowTime < 2000L) {
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            // Set before the remaining checks, so even a refused call starts a new two-second
            // window.
            this.lastShowTime = System.currentTimeMillis();
            if (weakReference.get() == null || AdInfoStore.getInstance((Context) weakReference.get()).isAdFree() || AppLockManager.getInstance((Context) weakReference.get()).isSubscribed((Context) weakReference.get())) {
                DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag()));
                if (callback != null) {
                    callback.onResult(false);
                }

            } else if (!this.shouldRequestAd((Context) weakReference.get())) {
                DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag()));
                if (callback != null) {
                    callback.onResult(false);
                }

            } else if (RewardAdManager.adShowing) {
                // Reached when a reward ad is on screen; the log line uses that manager's label.
                DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), RewardAdManager.getLabel()));
                if (callback != null) {
                    callback.onResult(false);
                }

            } else {
                // Set before showing, so isAdBlocked reports this manager as busy.
                this.showCallback = callback;

                try {
                    if (this.hasValidAd((Activity) weakReference.get())) {
                        // An app-wide block undoes the stored callback and fails the call.
                        if (LockApplication.blockFullScreenAds) {
                            this.showCallback = null;
                            if (callback != null) {
                                callback.onResult(false);
                            }

                            DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), getLogTag(), MediaUtils2.formatTime(System.currentTimeMillis())));
                            return;
                        }

                        RewardAdHolder adHolder = this.adHolder;
                        Activity targetActivity = (Activity) weakReference.get();
                        // This listener gets the callback, the weak activity and this manager. It
                        // is told false directly when the adapter is missing or not ready.
                        MultiTypeHolder adShowListener = new MultiTypeHolder(callback, weakReference, this, (byte)2);
                        if (!(adHolder.ad == null)) {
                            if (((FullScreenAdAdapter) (adHolder.ad)).isReady()) {
                                ((FullScreenAdAdapter) (adHolder.ad)).show(targetActivity, adShowListener);
                                return;
                            }
                        }

                        adShowListener.adFinished(false);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResult(false);
                    }

                    return;
                }

                // Reached when no valid ad is held.
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        }
    }

}
