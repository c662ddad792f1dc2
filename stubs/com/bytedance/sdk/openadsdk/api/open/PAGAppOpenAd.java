/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * No ad ever fills: loadAd answers its listener, on the main thread, with onError (no ad),
 * so no instance is ever made.
 */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public class PAGAppOpenAd {
    private PAGAppOpenAd() {
    }

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(PAGLoadListener.NO_AD, PAGLoadListener.NO_AD_MESSAGE));
        }
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show(Activity activity) {
    }
}
