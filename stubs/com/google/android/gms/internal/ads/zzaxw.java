// Stand-in for com.google.android.gms.internal.ads.zzaxw, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaxw extends com.google.android.gms.internal.ads.zzifm {
    public static com.google.android.gms.internal.ads.zzifg E() {
        return null;
    }

    public void F(long p0) {
    }

    public void G(long p0) {
    }

    public void J(long p0) {
    }

    public void K(java.lang.String p0) {
    }

    public void L(int p0) {
    }

    public void H(java.lang.String p0) {
    }

    public void I(java.lang.String p0) {
    }
}
