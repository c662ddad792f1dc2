// Stand-in for com.google.android.gms.ads.nativead.NativeAdView, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
    public com.google.android.gms.internal.ads.zzbmz b;

    public java.lang.Object getIconView() {
        return null;
    }
}
