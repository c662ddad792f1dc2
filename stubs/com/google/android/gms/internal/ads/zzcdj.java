// Stand-in for com.google.android.gms.internal.ads.zzcdj, the obfuscated rewarded ad of the Google Mobile Ads SDK, which
// is not on the class path. Ads never fill: h (load) reports "no fill" to the caller's callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class zzcdj {
    public zzcdj(Context context, String adUnitId) {
    }

    public void h(zzeh request, Object callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback instanceof RewardedAdLoadCallback) {
                ((RewardedAdLoadCallback) callback).onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }
}
