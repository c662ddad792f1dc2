// Stand-in for com.google.android.gms.internal.ads.zzbtd, the obfuscated interstitial ad of the Google Mobile Ads SDK,
// which is not on the class path. Ads never fill: h (load) reports "no fill" to the caller's callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.internal.client.zzeh;

public class zzbtd extends AdManagerInterstitialAd {
    public zzbtd(Context context, String adUnitId) {
    }

    /** Loads with the internal request; the callback is an InterstitialAdLoadCallback or an AdManagerInterstitialAdLoadCallback. */
    public void h(zzeh request, Object callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
            if (callback instanceof InterstitialAdLoadCallback) ((InterstitialAdLoadCallback) callback).onAdFailedToLoad(error);
            else if (callback instanceof AdManagerInterstitialAdLoadCallback) ((AdManagerInterstitialAdLoadCallback) callback).a(error);
        });
    }

    /** The response info; no ad is ever loaded. */
    public AType a() {
        return null;
    }

    /** Sets a listener of the shown ad (obfuscated name); nothing is ever shown. */
    public void g(Object listener) {
    }

    @Override
    public void d(boolean immersiveMode) {
    }

    /** Stands in for the response info of a loaded ad; a() is its response id. */
    public static class AType {
        public String a() {
            return null;
        }
    }
}
