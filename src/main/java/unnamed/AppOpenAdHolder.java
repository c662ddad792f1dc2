/*
 * Loading starts with loadAd, which checks its arguments and stores the listener, the request's
 * config and its placement, then hands control to AdMobInitializer with a dispatcher that goes on
 * once the SDK is ready. The field ad is the state that loadAd, isReady, show and onDestroy share,
 * and each reads or writes it only while holding lock. show does nothing useful until a load has
 * set ad. After onDestroy, another loadAd is needed before an ad can be shown again.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The AdMob app-open ad adapter: loads through the AdMob SDK once it has started (TaskRunnable3
 * kind 4 with AppOpenLoadCallback) and shows the loaded ad over an activity. lock guards the
 * loaded ad, adCallbackLock the show callbacks.
 */
public final class AppOpenAdHolder extends FullScreenAdAdapter {
    public final Object lock = new Object();
    public final Object adCallbackLock = new Object();
    public AppOpenAd ad;
    public long loadTime;
    public AdErrorReporter listener;
    public TypedHolder config;
    public String adUnitId = "";
    public String placement;
    public String commonConfig;
    public boolean adForChild;
    public boolean skipInit;
    public boolean requestFlag;
    /** Set when the show came too late to count; a dismissal then does not resume the app. */
    public boolean isTimeOut;
    public AppOpenLoadCallback loadCallback;

    @Override
    public void loadAd(Activity activity, AdRequestConfig requestConfig, AdErrorReporter listener) {
        LogFormat.log("AdmobOpenAd:load");
        // All three are required. A failure goes to the listener when there is one and is
        // otherwise only logged, and no state is stored.
        if (activity == null || requestConfig == null || listener == null) {
            if (listener != null) {
                listener.onAdFailed(activity, new AdError2("AdmobOpenAd:Please check params is right.", (byte) 0));
            } else {
                Logger3.log("AdmobOpenAd:Please check MediationListener is right.");
            }
            return;
        }
        this.listener = listener;
        this.config = requestConfig.listener;
        this.placement = requestConfig.placement;
        // The config's second value is cast to a Bundle. When it is null, skip stays false.
        Bundle extras = (Bundle) config.second;
        boolean skip = extras != null && extras.getBoolean("skip_init");
        AdMobInitializer.initialize(activity, skip, new InitCallbackDispatcher((byte) 4, listener, this, activity));
    }

    @Override
    public boolean isReady() {
        synchronized (lock) {
            return ad != null;
        }
    }

    @Override
    public void show(Activity activity, MultiTypeHolder showListener) {
        AppOpenAd loaded;
        // The reference is copied under the lock, so an onDestroy on another thread can't null it
        // between the check and the use below.
        synchronized (lock) {
            loaded = ad;
        }
        if (loaded == null) {
            showListener.adFinished(false);
            return;
        }
        try {
            // The callback is attached before show so that no show event is missed. A throw from
            // either call still ends the show with adFinished(false).
            loaded.c(new FullScreenAdCallback(this, activity, showListener, (byte) 2));
            loaded.show(activity);
        } catch (Throwable e) {
            LogFormat.logError(e);
            showListener.adFinished(false);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        synchronized (lock) {
            if (ad != null) {
                // The callback is detached so that a destroyed ad no longer reports to this
                // holder.
                ad.c(null);
            }
            ad = null;
        }
        listener = null;
        LogFormat.log("AdmobOpenAd:destroy");
    }

    @Override
    public String getTag() {
        return "AdmobOpenAd@".concat(BaseHolder.takeLastFive(adUnitId));
    }
}
