/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * No ad ever fills: loadAd answers its listener, on the main thread, with onError (no ad),
 * so no instance is ever made.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public class PAGInterstitialAd {
    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGLoadListener.NO_AD, PAGLoadListener.NO_AD_MESSAGE));
        }
    }

    public void show(Activity activity) {
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionListener callback) {
    }
}
