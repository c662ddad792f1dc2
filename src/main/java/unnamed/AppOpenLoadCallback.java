/*
 * Records the outcome of an app-open ad load in the shared AppOpenAdHolder, working only inside
 * the holder's lock. A failure clears the stored ad, and a success stores the ad and its load
 * time. In both cases the holder's listener, when one is set, is told, and a log line is written.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Other code shares this holder through its lock, ad, listener, loadTime and adUnitId; every
     * write in this class happens inside synchronized (holder.lock).
     */
    public final AppOpenAdHolder holder;
    public final Context context;

    public AppOpenLoadCallback(AppOpenAdHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        synchronized (holder.lock) {
            // Clearing the stored ad means that after a failed load the holder keeps no earlier
            // ad.
            holder.ad = null;
            AdErrorReporter errorReporter = holder.listener;
            if (errorReporter != null)
                errorReporter.onAdFailed(context, new AdError2("AdmobOpenAd:onAppOpenAdFailedToLoad:" + loadAdError.b, (byte)0));
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logMessage("AdmobOpenAd:onAppOpenAdFailedToLoad:" + loadAdError.b);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        synchronized (holder.lock) {
            holder.ad = appOpenAd;
            if (Build.VERSION.SDK_INT >= 35) {
                appOpenAd.d();
            }

            // The load time is set after the ad is stored and before the listener runs, so code
            // that reads the holder under the same lock sees both values together.
            holder.loadTime = System.currentTimeMillis();
            AdErrorReporter errorReporter = holder.listener;
            if (errorReporter != null) {
                // The listener is told before ad.e is called, and ad.e is reached only when a
                // listener exists.
                errorReporter.onAdLoaded(context, null, new AdClickEvent("A", "O", holder.adUnitId));
                AppOpenAd ad = holder.ad;
                if (ad != null)
                    ad.e(new ActivityRef(this, (byte)3));
            }
            LockServiceController.getAlternateInstance().getClass();
            LockServiceController.logMessage("AdmobOpenAd onAppOpenAdLoaded");
        }
    }
}
