// Stand-in for com.google.android.gms.internal.ads.zzxz, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzxz {
    public void h(int p0, com.google.android.gms.internal.ads.zzxo p1, com.google.android.gms.internal.ads.zzxf p2, com.google.android.gms.internal.ads.zzxk p3) {
    }

    public void g(int p0, com.google.android.gms.internal.ads.zzxo p1, com.google.android.gms.internal.ads.zzxf p2, com.google.android.gms.internal.ads.zzxk p3) {
    }
}
