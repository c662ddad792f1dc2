// Stand-in for com.google.android.gms.ads.MobileAds, a class of the Google Mobile Ads SDK (play-services-ads), which is
// not on the class path. Starting reports done on the main thread (ads never fill, so there is nothing to start); the
// request configuration is kept where the app reads it back (zzeu.d().j); muting has no ad to act on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzeu;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public static void setAppMuted(boolean muted) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        zzeu.d().j = configuration;
    }
}
