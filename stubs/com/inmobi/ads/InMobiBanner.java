/*
 * Stand-in for com.inmobi.ads.InMobiBanner of the InMobi ads SDK, which the registry does not serve.
 * No ad ever fills: load() answers the listener, on the main thread, with a NO_FILL status.
 * The static a(...) methods stand in for internal bridges of the SDK that run only for a
 * loaded banner; they do nothing.
 */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends FrameLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        BannerAdEventListener listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this,
                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
        }
    }

    public static Object a(InMobiBanner banner, PublisherCallbacks callbacks, boolean flag) {
        return null;
    }

    public static void a(InMobiBanner banner, Object action) {
    }

    public static Object a(InMobiBanner banner, byte[] data) {
        return null;
    }
}
