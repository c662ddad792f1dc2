/*
 * Receives the outcome of an Ad Manager interstitial load and hands it to the owning
 * InterstitialAdSlot. On failure, a reports a formatted error through the slot's listener and logs
 * it. On success, b stores the loaded ad in the slot, reports the load with an AM/I event for the
 * slot's ad unit, then attaches a CallbackDispatcher to the ad. Both paths need the slot's
 * listener to be set first, or a lateinit error is raised.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzbtd;

public final class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    public final Context context;

    public final InterstitialAdSlot loader;


    public AdManagerInterstitialLoadCallback(InterstitialAdSlot interstitial, Context context) {
        this.loader = interstitial;
        this.context = context;
    }

    @Override
    public final void a(LoadAdError loadAdError) {
        AdErrorReporter adErrorReporter = this.loader.listener;
        if (adErrorReporter == null) {
            AppUtils3.throwLateinitError("listener");
            throw null;
        }
        // The message joins the error's a and b fields, e.g. code 3 with text "No fill" gives
        // "AdManagerInterstitial:onAdFailedToLoad errorCode:3 -> No fill".
        adErrorReporter.onAdFailed(this.context, new AdError2("AdManagerInterstitial:onAdFailedToLoad errorCode:" + loadAdError.a + " -> " + loadAdError.b, (byte) 0));
        LockServiceController.getAlternateInstance().getClass();
        LockServiceController.logMessage("AdManagerInterstitial:onAdFailedToLoad");
    }

    @Override
    public final void b(Object obj) {
        AdManagerInterstitialAd interstitialAd = (AdManagerInterstitialAd) obj;
        interstitialAd.getClass();
        if (Build.VERSION.SDK_INT >= 35) {
            interstitialAd.d(true);
        }
        zzbtd loadedAd = (zzbtd) interstitialAd;
        InterstitialAdSlot interstitial = this.loader;
        // The ad is stored in the slot before the listener is notified, so the slot already holds
        // it when onAdLoaded runs.
        interstitial.interstitialAd = loadedAd;
        AdErrorReporter adErrorReporter = interstitial.listener;
        if (adErrorReporter == null) {
            AppUtils3.throwLateinitError("listener");
            throw null;
        }
        AdClickEvent adClickEvent = new AdClickEvent("AM", "I", interstitial.adUnitId);
        Context context = this.context;
        adErrorReporter.onAdLoaded(context, null, adClickEvent);
        // Reads the slot's field back rather than reusing loadedAd, and attaches the dispatcher
        // only if an ad is still stored there.
        zzbtd currentAd = interstitial.interstitialAd;
        if (currentAd != null) {
            currentAd.g(new CallbackDispatcher(context, interstitial, (byte) 1));
        }
        LogFormat.log("AdManagerInterstitial:onAdLoaded");
    }
}
