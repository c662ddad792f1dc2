// Stand-in for com.google.android.gms.ads.AdLoader, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads;

public class AdLoader {
    public java.lang.Object b;
    public java.lang.Object a;

    public static class Builder {
        public Builder() {
        }

        public Builder(android.content.Context p0, java.lang.String p1) {
        }

        public java.lang.Object build() {
            return null;
        }

        public void withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions p0) {
        }
    }
}
