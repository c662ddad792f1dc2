/*
 * Stand-in for com.inmobi.ads.InMobiNative of the InMobi ads SDK, which the registry does not serve.
 * No ad ever fills: load() answers the listener, on the main thread, with a NO_FILL status. With no ad there is no media view (getMediaView() is null) and nothing to track.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.inmobi.ads.listeners.NativeAdEventListener;

public class InMobiNative {
    private final NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        NativeAdEventListener listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this,
                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
        }
    }

    public View getMediaView() {
        return null;
    }
}
