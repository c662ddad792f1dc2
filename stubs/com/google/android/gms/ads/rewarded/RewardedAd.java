// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK, which is not on the class
// path. Ads never fill: load reports "no fill" to the callback on the main thread, so no instance is ever made.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    /** Sets the full-screen content callback (obfuscated name). */
    public abstract void d(Object fullScreenContentCallback);

    /** Shows the ad over the activity (obfuscated name). */
    public abstract void g(android.app.Activity activity, Object userEarnedRewardListener);
}
