// Stand-in for com.google.android.gms.internal.ads.zzddp, an obfuscated internal class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.internal.ads;

public class zzddp {
    public void x(com.google.android.gms.internal.ads.zzcce p0, java.lang.String p1, java.lang.String p2) {
    }

    public void P() {
    }
}
