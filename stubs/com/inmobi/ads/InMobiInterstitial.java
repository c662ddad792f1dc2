/*
 * Stand-in for com.inmobi.ads.InMobiInterstitial of the InMobi ads SDK, which the registry does not serve.
 * No ad ever fills: load() answers the listener, on the main thread, with a NO_FILL status. isReady() is always false and show() does nothing.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        InterstitialAdEventListener listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this,
                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
