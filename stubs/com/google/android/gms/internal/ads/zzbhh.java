// Stand-in for com.google.android.gms.internal.ads.zzbhh, the obfuscated app-open ad loader of the Google Mobile Ads
// SDK, which is not on the class path. Ads never fill: a (load) reports "no fill" to the callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzeh;

public class zzbhh {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public zzbhh(Context context, String adUnitId, zzeh request, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }
}
