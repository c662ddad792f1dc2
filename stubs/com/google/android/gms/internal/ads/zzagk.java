// Stand-in for com.google.android.gms.internal.ads.zzagk, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzagk {
    public com.google.android.gms.internal.ads.zzaht g(int p0, int p1) {
        return null;
    }

    public com.google.android.gms.internal.ads.zzaht g(java.lang.Object p0, int p1) {
        return null;
    }

    public void h(com.google.android.gms.internal.ads.zzahj p0) {
    }
}
