// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of the Google Mobile Ads SDK, which is not on the class
// path. Ads never fill: load reports "no fill" to the callback on the main thread, so no instance is ever made. The
// instance methods carry the obfuscated names the app's files call.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    /** The response info. */
    public abstract ResponseInfo a();

    /** Sets the full-screen content callback. */
    public abstract void c(Object fullScreenContentCallback);

    /** Sets immersive mode. */
    public abstract void d();

    /** Sets the paid event listener. */
    public abstract void e(Object onPaidEventListener);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
