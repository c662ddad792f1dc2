// Stand-in for com.google.android.gms.internal.ads.zzaxe, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzaxe extends com.google.android.gms.internal.ads.zzifm {
    public static com.google.android.gms.internal.ads.zzifg E() {
        return null;
    }

    public void H(long p0) {
    }

    public void I(java.lang.String p0) {
    }

    public void J(java.lang.String p0) {
    }

    public void K(java.lang.String p0) {
    }

    public void N(java.lang.String p0) {
    }

    public void T(int p0) {
    }

    public void L(java.lang.String p0) {
    }

    public void Q(long p0) {
    }

    public void P(int p0) {
    }

    public void M(long p0) {
    }

    public void S(int p0) {
    }

    public void G() {
    }

    public void F(com.google.android.gms.internal.ads.zzaxw p0) {
    }
}
