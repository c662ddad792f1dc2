// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions() {
    }

    public NativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions.Builder p0) {
    }

    public static class Builder {
        public boolean c;
        public boolean a;
        public java.lang.Object e;
        public int b;
        public java.lang.Object d;
    }
}
