/*
 * Receives the outcome of an AdMob interstitial load. On success it stores the loaded ad in the
 * holder; on failure it clears it. Both writes happen under the holder's lock. The outcome is then
 * logged and passed to the holder's listener when one is set, tagged with the holder's ad unit id
 * on success or with the log message on failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Hears the AdMob load of an AdmobInterstitialAd: keeps the ad that loaded and tells the listener. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobInterstitialAd holder;
    public final Context context;

    public InterstitialLoadCallback(AdmobInterstitialAd holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is written under holder.lock, so code that reads it under the same lock sees
        // either the old ad or the new one.
        synchronized (holder.lock) {
            holder.ad = ad;
        }
        LogFormat.log("AdmobInterstitial:onAdLoaded");
        // The listener is read once into a local, so the null check and the call use the same
        // value even if the field changes in between.
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("A", "I", holder.adUnitId));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        synchronized (holder.lock) {
            // Clears any ad left from an earlier load, so after a failure the holder has none.
            holder.ad = null;
        }
        // The same message is logged and handed to the listener inside the AdError2.
        String message = "AdmobInterstitial:onAdFailedToLoad:" + error.a + " -> " + error.b;
        LogFormat.log(message);
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onAdFailed(context, new AdError2(message, (byte) 0));
        }
    }
}
