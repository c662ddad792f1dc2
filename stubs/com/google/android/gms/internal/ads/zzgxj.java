// Stand-in for com.google.android.gms.internal.ads.zzgxj, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzgxj {
    public zzgxj() {
    }

    public zzgxj(int p0) {
    }

    public com.google.android.gms.internal.ads.s f() {
        return null;
    }

    public void c(com.google.android.gms.internal.ads.zzajc p0) {
    }
}
