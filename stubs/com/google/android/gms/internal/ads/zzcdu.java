// Stand-in for com.google.android.gms.internal.ads.zzcdu, the obfuscated rewarded interstitial ad of the Google Mobile
// Ads SDK, which is not on the class path. Ads never fill: d (load) reports "no fill" to the caller's callback on the
// main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class zzcdu {
    public zzcdu(Context context, String adUnitId) {
    }

    public void d(zzeh request, Object callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback instanceof RewardedInterstitialAdLoadCallback) {
                ((RewardedInterstitialAdLoadCallback) callback).onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }
}
